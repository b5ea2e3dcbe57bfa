/*
 * Turns one View.OnClickListener type into several screen actions: kind picks a branch of onClick,
 * and that branch casts primary and secondary to the types it needs. Depending on the branch, a
 * tap closes a dialog and navigates up, opens a name dialog, shows a gender popup, counts a
 * practice attempt, highlights a partner, or starts conversation generation once the network check
 * passes. Branches 2, 4 and the fallback check first whether the fragment is still added, and
 * dismiss its dialog when it is not. No state is kept between clicks beyond the three constructor
 * values.
 */
package app.dialogs

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers

import databinding.ChatBotFragmentBinding
import databinding.DialogBinding
import databinding.PartnerSelectionBinding
import app.menus.MenuItemListener
import navigation.NavHosts
import app.topics.ui.GenerateConversationAction
import app.util.AppState
import app.util.ViewUtils
import com.tortator.conversation.speaking.talk.practise.MainActivity
import com.tortator.conversation.speaking.talk.practise.R
import com.tortator.conversation.speaking.talk.practise.ui.chatbot.ChatBotFragment
import com.tortator.conversation.speaking.talk.practise.ui.practice.PracticeFragment
import com.tortator.conversation.speaking.talk.practise.ui.recording.RecordingFragment
import com.tortator.conversation.speaking.talk.practise.ui.topics.AllTopicsFragment


/**
 * Click listener shared by several screens: [kind] selects the action,
 * [primary] and [secondary] carry the objects that action works on.
 */
class ActionClickListener(
    val primary: Any?,
    val kind: Int,
    val secondary: Any?
) : View.OnClickListener {
    /**
     * Every branch casts primary and secondary without checking, so whoever builds the listener
     * must pair each kind with the matching types; a mismatch throws ClassCastException on the
     * first tap.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val dialog = primary as Dialog
                val activity = secondary as MainActivity
                // The dialog is dismissed before navigating up, so it is closed before the
                // activity's navigation controller pops the current destination.
                dialog.dismiss()
                NavHosts.controllerOf(activity).navigateUp()
            }
            1 -> {
                val fragment = primary as ChatBotFragment
                val binding = secondary as ChatBotFragmentBinding
                // While the fragment is not initialized the tap is ignored and the button stays
                // clickable.
                if (fragment.isInitialized) {
                    // Stops later touch clicks on this button from reaching the listener until it
                    // is made clickable again, so repeated taps cannot open the name dialog twice.
                    binding.entertainmentButton.isClickable = false
                    fragment.showNameDialog("Entertainment")
                }
            }
            2 -> {
                val fragment = primary as ChatBotFragment
                val binding = secondary as DialogBinding
                // When isAdded is false nothing is shown and the fragment's dialog, if any, is
                // dismissed instead.
                if (fragment.isAdded) {
                    val context = fragment.requireContext()
                    val anchor = binding.genderView
                    // The PopupMenu is never shown itself; it only supplies the menu inflater, the
                    // MenuBuilder and the item listener that MenuPopupHelper then displays.
                    val popup = PopupMenu(context, anchor)
                    val inflater = popup.menuInflater
                    val menu: MenuBuilder = popup.menu as MenuBuilder
                    inflater.inflate(R.menu.gender_menu, menu)
                    // The listener is registered on the PopupMenu that owns the menu, so choices
                    // made in the helper's window reach MenuItemListener with kind 1 and the same
                    // binding.
                    popup.setOnMenuItemClickListener(MenuItemListener(1, binding))
                    val helperAnchor = binding.genderView
                    val popupHelper = MenuPopupHelper(
                        context, menu, helperAnchor, false,
                        R.attr.popupMenuStyle, 0
                    )
                    // Forcing icons makes the gender menu show its item icons, which a plain
                    // PopupMenu leaves out.
                    popupHelper.setForceShowIcon(true)
                    // Showing the popup only fails when the helper has no anchor view
                    var shown = 1
                    // If the helper already reports showing, nothing is shown and shown stays 1,
                    // so no exception is thrown.
                    if (!popupHelper.isShowing) {
                        if (helperAnchor == null) {
                            shown = 0
                        } else {
                            popupHelper.show()
                        }
                    }
                    if (shown == 0) {
                        throw IllegalStateException("MenuPopupHelper cannot be used without an anchor")
                    }
                } else {
                    val dialog = fragment.dialog
                    if (dialog != null) {
                        dialog.dismiss()
                    }
                }
            }
            3 -> {
                val onContinueClick = primary as () -> Unit
                val fragment = secondary as PracticeFragment
                // Sound is switched off before the continue callback runs, so that callback
                // already sees it disabled.
                AppState.isSoundEnabled = false
                onContinueClick.invoke()
                val attempts = fragment.practiceAttempts
                // Counts only for non-premium users and stops at 20, for example 19 becomes 20 and
                // is saved, while 20 stays 20 and nothing is written.
                if (attempts < 20 && !fragment.isPremium) {
                    val newAttempts = attempts + 1
                    fragment.practiceAttempts = newAttempts
                    val editor = fragment.prefsEditor
                    if (editor != null) {
                        // apply() writes the preference asynchronously; the in-memory
                        // practiceAttempts is already updated, so later reads in the fragment see
                        // the new value straight away.
                        editor.putInt("practiceAttempts", newAttempts)
                        editor.apply()
                    }
                }
                // The attempts dialog is dismissed whether or not the count changed.
                val dialog = fragment.attemptsDialog
                if (dialog != null) {
                    dialog.dismiss()
                }
            }
            4 -> {
                val fragment = primary as RecordingFragment
                val binding = secondary as PartnerSelectionBinding
                if (fragment.isAdded) {
                    // Clearing the left background before setting the right one leaves only the
                    // right partner marked as selected.
                    binding.leftPartner.background = null
                    val resources = fragment.resources
                    val typedValue: ThreadLocal<TypedValue> = c0.f_2.a
                    val drawable: Drawable? = c0.f_2.a_2.a(resources, R.drawable.selected_character_bg, null)
                    binding.rightPartner.background = drawable
                    val scope = fragment.lifecycleScope
                    // Passes the fragment's lifecycleScope, Dispatchers.Main and a new
                    // SelectRightPartnerCoroutine for this fragment to c.a_2.L.
                    c.a_2.L(scope, Dispatchers.Main, RecordingFragment.SelectRightPartnerCoroutine(fragment, null))
                } else {
                    val dialog = fragment.partnerDialog
                    if (dialog != null) {
                        dialog.dismiss()
                    }
                }
            }
            else -> {
                // Every kind other than 0 to 4, including negative values, takes this branch.
                val fragment = primary as AllTopicsFragment
                val binding = secondary as DialogBinding
                if (fragment.isAdded) {
                    // With no connection GenerateConversationAction is not run; runIfOnline shows
                    // a connection snackbar instead.
                    ViewUtils.runIfOnline(fragment, GenerateConversationAction(binding, fragment))
                } else {
                    val dialog = fragment.dialog
                    if (dialog != null) {
                        dialog.dismiss()
                    }
                }
            }
        }
    }
}
