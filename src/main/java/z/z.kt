package z

object o_2 {
    /** The trace section's prefix for a camera id. */
    fun b(cameraId: String): String = "Camera-$cameraId"
}

class j_2

class n_2
