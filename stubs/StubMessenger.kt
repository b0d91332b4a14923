/*
 * Stand-in for the engine on the other side of the message channels (the s6.f_2 messenger); it is
 * not that engine. It keeps one handler per channel name, delivers a caller's message to it, and
 * hands each message the project sends to the reply function a caller registered for its channel.
 */
package stubs

class StubMessenger : s6.f_2 {
    private val handlers = HashMap<String, (Any?) -> Unit>()
    private val replies = HashMap<String, (Any?) -> Any?>()

    /** The channels that have a handler. */
    val channels: Set<String>
        get() = handlers.keys

    override fun send(channel: String, message: Any?, reply: ((Any?) -> Unit)?) {
        val answer = replies[channel]?.invoke(message)
        reply?.invoke(answer)
    }

    override fun setHandler(channel: String, handler: (Any?) -> Unit) {
        handlers[channel] = handler
    }

    /** Delivers message to the handler of channel, as the engine would. */
    fun deliver(channel: String, message: Any?) {
        handlers.getValue(channel)(message)
    }

    /** Registers what answers the messages sent on channel. */
    fun onSend(channel: String, reply: (Any?) -> Any?) {
        replies[channel] = reply
    }
}
