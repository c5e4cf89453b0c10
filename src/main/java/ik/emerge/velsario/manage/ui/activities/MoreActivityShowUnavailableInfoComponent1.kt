package ik.emerge.velsario.manage.ui.activities

import android.content.Intent

/** Info component callback for `showUnavailable`; it takes no action. */
internal object MoreActivityShowUnavailableInfoComponent1 : (String, Intent?) -> Unit {
  /**
   * One shared instance serves every call; it ignores both text and intent.
   */
  override fun invoke(text: String, intent: Intent?) {
  }
}
