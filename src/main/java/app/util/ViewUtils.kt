package app.util

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment

import c0.f_2

import com.tortator.conversation.speaking.talk.practise.MainActivity
import com.google.android.material.snackbar.Snackbar

object ViewUtils {
    fun setImageRes(view: ImageView, resId: Int) {
        val resources = view.resources
        val typedValue: ThreadLocal<TypedValue> = f_2.a
        view.setImageDrawable(f_2.a_2.a(resources, resId, null))
    }

    fun logDebug(message: String) {
        Log.d("ENGMSGAPP", message)
    }

    fun setTextColorRes(view: TextView, colorRes: Int) {
        view.setTextColor(f_2.b(view.resources, colorRes))
    }

    fun show(view: View) {
        // 0 is View.VISIBLE.
        view.visibility = 0
    }

    /**
     * Navigation errors are caught and logged, so a bad destination leaves the screen unchanged
     * instead of crashing.
     */
    fun navigateTo(destinationId: Int, fragment: Fragment) {
        try {
            c.a_2.A(fragment).h(destinationId, null)
        } catch (e: Exception) {
            e.printStackTrace()
            logDebug("exception caught in route to : " + e.message)
        }
    }

    fun runIfOnline(fragment: Fragment, action: () -> Unit) {
        if (isNetworkAvailable(fragment.d0())) {
            action.invoke()
        } else {
            // -1 is Snackbar.LENGTH_SHORT.
            showSnackbar(-1, fragment, "Check your internet connection or try again")
        }
    }

    fun isNetworkAvailable(context: Context): Boolean {
        // A missing ConnectivityManager counts as offline.
        val manager = a0.a_2.d(context, ConnectivityManager::class.java) ?: return false
        // From API 28 the network must be validated for internet. Older versions only check that
        // the network is connected.
        if (Build.VERSION.SDK_INT >= 28) {
            val activeNetwork = manager.activeNetwork ?: return false
            val networkCapabilities = manager.getNetworkCapabilities(activeNetwork) ?: return false
            // 21 is the "not suspended" capability
            return (networkCapabilities.hasCapability(21)) && (networkCapabilities.hasCapability(
                NetworkCapabilities.NET_CAPABILITY_INTERNET
            )) && (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED))
        } else {
            val activeNetworkInfo = manager.activeNetworkInfo
            return activeNetworkInfo != null && (activeNetworkInfo.isConnected)
        }
    }

    fun navigateToWithBundle(fragment: Fragment, destinationId: Int, bundle: Bundle?) {
        try {
            c.a_2.A(fragment).h(destinationId, bundle)
        } catch (e: Exception) {
            e.printStackTrace()
            logDebug("exception caught in route to : " + e.message)
        }
    }

    fun showToast(fragment: Fragment, obj: Any?) {
        // 0 is Toast.LENGTH_SHORT, and a null obj is shown as the text "null".
        Toast.makeText(fragment.d0(), obj.toString(), 0).show()
    }

    fun setLayoutBackgroundRes(layout: LinearLayout, resId: Int) {
        val resources = layout.resources
        val typedValue: ThreadLocal<TypedValue> = f_2.a
        layout.background = f_2.a_2.a(resources, resId, null)
    }

    /** Shows the message at the top of the fragment's view, or as a toast when it has no view. */
    fun showSnackbar(duration: Int, fragment: Fragment, message: String) {
        if (com.tortator.conversation.speaking.talk.practise.R != null) {
            val snackbar = Snackbar.make(fragment.e0(), message, duration)
            val snackbarView = snackbar.view
            val layoutParams = snackbarView.layoutParams
            // This cast requires the snackbar view to have FrameLayout params; any other kind
            // throws ClassCastException.
            val params = layoutParams as FrameLayout.LayoutParams
            // 48 is Gravity.TOP, and the 150 margin is in pixels, so the snackbar sits near the
            // top of the view.
            params.gravity = 48
            params.topMargin = 150
            snackbarView.layoutParams = params
            snackbar.i()
        } else {
            showToast(fragment, message)
        }
    }

    fun hide(view: View) {
        // 8 is View.GONE, so the view also stops taking layout space.
        view.visibility = 8
    }

    fun openUrl(fragment: Fragment, url: String) {
        // With no app able to handle the URL, startActivity throws ActivityNotFoundException to
        // the caller.
        fragment.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
    }

    fun showSnackbarInActivity(activity: MainActivity, message: String, duration: Int) {
        // The snackbar is anchored to the window's content view, so it does not depend on any
        // fragment's view.
        val snackbar = Snackbar.make(activity.window.decorView.findViewById<View>(android.R.id.content), message, duration)
        val snackbarView = snackbar.view
        val layoutParams = snackbarView.layoutParams
        val params = layoutParams as FrameLayout.LayoutParams
        params.gravity = 48
        params.topMargin = 150
        snackbarView.layoutParams = params
        snackbar.i()
    }
}
