/*
 * Requests runtime permissions for the presenter's current activity, taking the permission names
 * as a JSON array string. The two-argument constructor uses request code 0. Both methods do
 * nothing when the presenter has no activity.
 */
package app.ads

import androidx.core.app.ActivityCompat
import org.json.JSONArray

class PermissionRequestCoroutine {
    
    private val presenter: BrowserPresenter
    
    private val permissionsJson: String
    
    private val requestCode: Int

    constructor(requestCode: Int, presenter: BrowserPresenter, permissionsJson: String) : super() {
        this.presenter = presenter
        this.permissionsJson = permissionsJson
        this.requestCode = requestCode
    }

    constructor(presenter: BrowserPresenter, permissionsJson: String) : super() {
        this.presenter = presenter
        this.permissionsJson = permissionsJson
        this.requestCode = 0
    }

    fun requestPermissions() {
        val activity = presenter.activity
        if (activity == null) return
        
        // Malformed JSON makes JSONArray throw. For example, ["p1","p2"] becomes arrayOf("p1",
        // "p2").
        val permissionsArray = JSONArray(permissionsJson)
        ActivityCompat.requestPermissions(
            activity,
            permissionsArray.let { array ->
                val list = mutableListOf<String>()
                for (i in 0 until array.length()) {
                    list.add(array.getString(i))
                }
                list.toTypedArray()
            },
            requestCode
        )
    }

    suspend fun requestPermissionsSuspending() {
        val activity = presenter.activity
        if (activity == null) return
        
        // Hands the raw, unparsed JSON string to activity.q.a; the request code is not used on
        // this path.
        activity.q.a(permissionsJson)
    }
}
