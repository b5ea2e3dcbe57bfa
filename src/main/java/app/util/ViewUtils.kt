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

import android.app.Activity
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.snackbar.Snackbar

object ViewUtils {
    @JvmStatic
    fun setImageRes(view: ImageView, resId: Int) {
        val resources = view.resources
        val typedValue: ThreadLocal<TypedValue> = f_2.a
        view.setImageDrawable(f_2.a_2.a(resources, resId, null))
    }

    @JvmStatic
    fun logDebug(message: String) {
        Log.d("ENGMSGAPP", message)
    }

    @JvmStatic
    fun setTextColorRes(view: TextView, colorRes: Int) {
        view.setTextColor(f_2.b(view.resources, colorRes))
    }

    @JvmStatic
    fun show(view: View) {
        // 0 is View.VISIBLE.
        view.visibility = 0
    }

    /**
     * Navigation errors are caught and logged, so a bad destination leaves the screen unchanged
     * instead of crashing.
     */
    @JvmStatic
    fun navigateTo(destinationId: Int, fragment: Fragment) {
        try {
            NavHostFragment.findNavController(fragment).navigate(destinationId, null)
        } catch (e: Exception) {
            e.printStackTrace()
            logDebug("exception caught in route to : " + e.message)
        }
    }

    @JvmStatic
    fun runIfOnline(fragment: Fragment, action: Function0<*>) {
        if (isNetworkAvailable(fragment.requireContext())) {
            action.invoke()
        } else {
            // -1 is Snackbar.LENGTH_SHORT.
            showSnackbar(-1, fragment, "Check your internet connection or try again")
        }
    }

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        // A missing ConnectivityManager counts as offline.
        val manager = ContextCompat.getSystemService(context, ConnectivityManager::class.java) ?: return false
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

    @JvmStatic
    fun navigateToWithBundle(fragment: Fragment, destinationId: Int, bundle: Bundle?) {
        try {
            NavHostFragment.findNavController(fragment).navigate(destinationId, bundle)
        } catch (e: Exception) {
            e.printStackTrace()
            logDebug("exception caught in route to : " + e.message)
        }
    }

    @JvmStatic
    fun showToast(fragment: Fragment, obj: Any?) {
        // 0 is Toast.LENGTH_SHORT, and a null obj is shown as the text "null".
        Toast.makeText(fragment.requireContext(), obj.toString(), 0).show()
    }

    @JvmStatic
    fun setLayoutBackgroundRes(layout: LinearLayout, resId: Int) {
        val resources = layout.resources
        val typedValue: ThreadLocal<TypedValue> = f_2.a
        layout.background = f_2.a_2.a(resources, resId, null)
    }

    /** Shows the message at the top of the fragment's view, or as a toast when it has no view. */
    @JvmStatic
    fun showSnackbar(duration: Int, fragment: Fragment, message: String) {
        if (fragment.view != null) {
            val snackbar = Snackbar.make(fragment.requireView(), message, duration)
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
            snackbar.show()
        } else {
            showToast(fragment, message)
        }
    }

    @JvmStatic
    fun hide(view: View) {
        // 8 is View.GONE, so the view also stops taking layout space.
        view.visibility = 8
    }

    @JvmStatic
    fun openUrl(fragment: Fragment, url: String) {
        // With no app able to handle the URL, startActivity throws ActivityNotFoundException to
        // the caller.
        fragment.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
    }

    @JvmStatic
    fun showSnackbarInActivity(activity: Activity, message: String, duration: Int) {
        // The snackbar is anchored to the window's content view, so it does not depend on any
        // fragment's view.
        val snackbar = Snackbar.make(activity.window.decorView.findViewById<View>(android.R.id.content), message, duration)
        val snackbarView = snackbar.view
        val layoutParams = snackbarView.layoutParams
        val params = layoutParams as FrameLayout.LayoutParams
        params.gravity = 48
        params.topMargin = 150
        snackbarView.layoutParams = params
        snackbar.show()
    }
    // Other names the callers use for the members above.
    @JvmStatic fun navigate(destinationId: Int, fragment: Fragment) = navigateTo(destinationId, fragment)
    @JvmStatic fun navigate(fragment: Fragment, destinationId: Int, bundle: Bundle?) = navigateToWithBundle(fragment, destinationId, bundle)
    @JvmStatic fun hideView(view: View) = hide(view)
    @JvmStatic fun showView(view: View) = show(view)
    @JvmStatic fun setImage(view: ImageView, resId: Int) = setImageRes(view, resId)
    @JvmStatic fun setIcon(view: ImageView, resId: Int) = setImageRes(view, resId)
    @JvmStatic fun setImageResource(view: ImageView, resId: Int) = setImageRes(view, resId)
    @JvmStatic fun setDrawable(view: ImageView, resId: Int) = setImageRes(view, resId)
    @JvmStatic fun loadImage(view: ImageView, resId: Int) = setImageRes(view, resId)
    @JvmStatic fun setTextColor(view: TextView, colorRes: Int) = setTextColorRes(view, colorRes)
    @JvmStatic fun setBackgroundResource(layout: LinearLayout, resId: Int) = setLayoutBackgroundRes(layout, resId)
    @JvmStatic fun log(message: String) = logDebug(message)
    @JvmStatic fun logError(message: String) { Log.e("ENGMSGAPP", message) }
    @JvmStatic fun showMessage(duration: Int, fragment: Fragment, message: String) = showSnackbar(duration, fragment, message)
    @JvmStatic fun showToast(duration: Int, fragment: Fragment, message: String) = showSnackbar(duration, fragment, message)
    @JvmStatic fun toast(duration: Int, fragment: Fragment, message: String) = showSnackbar(duration, fragment, message)
    @JvmStatic fun toast(fragment: Fragment, obj: Any?) = showToast(fragment, obj)
    @JvmStatic fun showToast(activity: Activity, message: String, duration: Int) = showSnackbarInActivity(activity, message, duration)
    @JvmStatic fun performAction(fragment: Fragment, action: Function0<*>) = runIfOnline(fragment, action)
    @JvmStatic fun runAction(fragment: Fragment, action: Function0<*>) = runIfOnline(fragment, action)
    @JvmStatic fun runAfterAd(fragment: Fragment, action: Function0<*>) = runIfOnline(fragment, action)
}
