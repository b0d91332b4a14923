package j

import android.content.Context
import android.view.Menu

interface m_2 : Menu

/** A Menu wrapping menu. */
class b0_2(val context: Context, menu: m_2) : Menu by menu
