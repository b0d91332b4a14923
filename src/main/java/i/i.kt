package i

/** The support action mode. */
abstract class a_2 : android.view.ActionMode()
