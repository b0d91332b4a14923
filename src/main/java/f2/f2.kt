package f2

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/** The EditText's text watcher. */
class i_2(private val editText: EditText) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {}
}

/** The editable factory shared by all EditTexts: a the lock, b the one factory, c the watcher class. */
class a_2 : Editable.Factory() {
    companion object {
        val a = Any()

        @Volatile
        var b: a_2? = null

        var c: Class<*>? = null
    }
}
