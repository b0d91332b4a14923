package s6

/** The messenger to the engine. */
interface f_2 {
    fun send(channel: String, message: Any?, reply: ((Any?) -> Unit)?)

    fun setHandler(channel: String, handler: (Any?) -> Unit)
}

/** An event channel: "listen" hands the handler a sink, "cancel" cancels it. */
class i_2(private val messenger: f_2, private val name: String, private val kind: Int) {
    fun c(handler: h) {
        messenger.setHandler(name) { message ->
            when (message) {
                "listen" -> handler.n(g_2(messenger, name))
                "cancel" -> handler.onCancel()
            }
        }
    }
}

interface h {
    fun n(sink: g_2)

    fun onCancel()
}

/** Sends each event on the channel. */
class g_2(private val messenger: f_2, private val name: String) {
    fun a(event: Any?) {
        messenger.send(name, event, null)
    }
}
