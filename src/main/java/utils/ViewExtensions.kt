package utils

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import app.util.ViewUtils

/*
 * ViewUtils' helpers as the Kotlin extension functions the similar-conversations screen calls.
 */

fun View.visible() = ViewUtils.show(this)

fun View.gone() = ViewUtils.hide(this)

fun isNetworkAvailable(context: Context) = ViewUtils.isNetworkAvailable(context)

/**
 * Function0<*> lets a lambda with any return type be passed as the action.
 */
fun runAction(fragment: Fragment, action: Function0<*>) = ViewUtils.runIfOnline(fragment, action)
