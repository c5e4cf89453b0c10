/*
 * Handles clicks for two kinds of component, with the action code fixed at construction choosing
 * the branch. For a RestartButtonComponent it calls that component's onRestart callback. For a
 * CustomEnvironmentComponent it reads every text field of the component's form and builds a
 * Configuration from them. It wraps that Configuration in a new ConfigProfile and passes it back
 * through onConfigProfileCreated. Each branch casts the component, so the caller must pair the
 * code with the matching component type; RestartButtonComponent passes 0 and 1.
 */
package ik.emerge.velsario.environment.component

import android.view.View
import com.google.gson.JsonObject
import com.velsario.iksdk.core.config.data.Configuration
import ik.emerge.velsario.base.components.LifecycleComponent
import app.config.model.ConfigProfile
import app.strings2.StringTable

/**
 * component is typed as LifecycleComponent<*> so one listener class serves both components; a
 * mismatched action and component fails with ClassCastException at click time, not when the
 * listener is created.
 */
class ActionClickListener(private val component: LifecycleComponent<*>, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Actions 0 and 1 restart; any other value builds a custom environment from the form
        when (action) {
            0 -> {
                (component as RestartButtonComponent).onRestart()
            }

            1 -> {
                (component as RestartButtonComponent).onRestart()
            }

            else -> {
                // Any action other than 0 or 1 reaches this cast, so such codes are only valid for
                // a CustomEnvironmentComponent.
                val customComponent = component as CustomEnvironmentComponent
                with(customComponent.binding) {
                    // Each value is read as editText?.text.toString(), so an empty field yields an
                    // empty string and a layout without an EditText yields the text "null", since
                    // Kotlin's toString on a null receiver returns that.
                    val host = inputLayout12.editText?.text.toString()
                    val tid = inputLayout10.editText?.text.toString()
                    val mid = inputLayout22.editText?.text.toString()
                    val iid = inputLayout07.editText?.text.toString()
                    val aid = inputLayout21.editText?.text.toString()
                    val fid = inputLayout08.editText?.text.toString()
                    val tmsBaseURL = inputLayout20.editText?.text.toString()
                    val tmsOAuthTokenURL = inputLayout23.editText?.text.toString()
                    val tmsClientAuthKey = inputLayout27.editText?.text.toString()
                    val storeUid = inputLayout11.editText?.text.toString()
                    val centralAuthBaseUrl = inputLayout25.editText?.text.toString()
                    val centralAuthLoginPartialUri = inputLayout17.editText?.text.toString()
                    val centralAuthGetPartialUri = inputLayout14.editText?.text.toString()
                    val changePasswordServiceBaseUrl = inputLayout16.editText?.text.toString()
                    val changePasswordServicePartialUri = inputLayout18.editText?.text.toString()
                    val changePasswordSsoLoginPartialUri = inputLayout13.editText?.text.toString()
                    val changePasswordSsoOnboardingPartialUri = inputLayout19.editText?.text.toString()
                    val marketingHubBaseUrl = inputLayout15.editText?.text.toString()
                    val googlePlacesApiKey = inputLayout26.editText?.text.toString()
                    val googlePlacesUrl = inputLayout24.editText?.text.toString()
                    // Two top-level properties plus a chain of five nested objects, the innermost
                    // holding four more field values; all keys come from StringTable, and the
                    // finished object is passed as the amplify argument.
                    val customData = JsonObject().apply {
                        addProperty(StringTable.a(71847), inputLayout05.run { editText?.text.toString() })
                        addProperty(StringTable.a(71848), inputLayout06.run { editText?.text.toString() })
                        add(StringTable.a(71857), JsonObject().apply {
                            add(StringTable.a(71856), JsonObject().apply {
                                add(StringTable.a(71855), JsonObject().apply {
                                    add(StringTable.a(71854), JsonObject().apply {
                                        add(StringTable.a(71853), JsonObject().apply {
                                            addProperty(StringTable.a(71849), inputLayout03.run { editText?.text.toString() })
                                            addProperty(StringTable.a(71850), inputLayout01.run { editText?.text.toString() })
                                            addProperty(StringTable.a(71851), inputLayout02.run { editText?.text.toString() })
                                            addProperty(StringTable.a(71852), inputLayout04.run { editText?.text.toString() })
                                        })
                                    })
                                })
                            })
                        })
                    }
                    val brands = inputLayout09.editText?.text.toString()
                    val salesforceLiveToken = inputLayout28.editText?.text.toString()
                    // Most arguments are positional, so their order must match Configuration's
                    // parameter list: brands sits between iid and aid, two slots get null, and
                    // true follows googlePlacesUrl. Only webAppTestUrl, which receives the
                    // salesforceLiveToken field, and amplify are passed by name.
                    val newEnvironmentConfiguration = Configuration(host, tid, mid, iid, brands, aid, fid, null, null, tmsBaseURL, tmsOAuthTokenURL, tmsClientAuthKey, storeUid, centralAuthBaseUrl, centralAuthLoginPartialUri, centralAuthGetPartialUri, changePasswordServiceBaseUrl, changePasswordServicePartialUri, changePasswordSsoLoginPartialUri, changePasswordSsoOnboardingPartialUri, marketingHubBaseUrl, googlePlacesApiKey, googlePlacesUrl, true, webAppTestUrl = salesforceLiveToken, amplify = customData)
                    // The profile wraps the new configuration together with two StringTable labels
                    // and the constant 6.
                    val configProfile = ConfigProfile(StringTable.a(71858), 6, StringTable.a(71859), newEnvironmentConfiguration)
                    // The profile is handed straight to the component; this listener keeps no
                    // reference to it.
                    customComponent.onConfigProfileCreated(configProfile)
                }
            }
        }
    }
}
