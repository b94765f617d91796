// Stand-in for androidx.activity.result.ActivityResult (androidx.activity is not served on Maven
// Central): an activity's result code and returned data.
package androidx.activity.result

import android.content.Intent

class ActivityResult(val resultCode: Int, val data: Intent?)
