/*
 * Forwards the captured Resource's data to the component's onDataClick; the !! throws if the
 * Resource holds no data, and RestartButtonComponent only creates this listener for success
 * states.
 */
package ik.emerge.velsario.environment.component

import android.view.View
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import app.config.model.EnvironmentSelection

class RetryClickListener(private val component: RestartButtonComponent, private val resource: Resource<EnvironmentSelection>) : View.OnClickListener {
    override fun onClick(v: View?) {
        component.onDataClick(resource.data!!)
    }
}
