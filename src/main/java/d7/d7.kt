package d7

import android.content.Context

/** Gives the CameraManager of a context. */
class a_2(private val context: Context) {
    fun get(): Any? = context.getSystemService(Context.CAMERA_SERVICE)
}
