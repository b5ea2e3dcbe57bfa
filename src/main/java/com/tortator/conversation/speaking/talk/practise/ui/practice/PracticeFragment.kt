/*
 * Runs a practice screen for the conversation held in AppState.selectedConversation. It shows both
 * characters' names and images, lists the lines in a RecyclerView and speaks them through
 * TextToSpeech, with a voice picked for each character. Premium status and the free attempt count
 * come from the "prefs" SharedPreferences. Non-premium users may see a blur over the conversation,
 * and may have to pass an attempts dialog before their chosen side takes effect. Controls are
 * wired only in onInit after the engine reports success, and stopPlayback is the shared reset used
 * by pause, destroy and side selection.
 */
package com.tortator.conversation.speaking.talk.practise.ui.practice

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.Voice
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import com.bumptech.glide.Glide
import com.tortator.conversation.speaking.talk.practise.R
import com.tortator.conversation.speaking.talk.practise.ui.conversation.ConversationFragment
import listening.ConversationAdapter
import adapter.BlurClickListener
import listener.FragmentClickListener
import listener.PracticeClickListener
import touch.TouchBlockListener
import listener.UtteranceListener
import app.listeners.DialogClickListener
import app.listeners.ScreenClickListener
import app.dialogs.ActionClickListener
import app.dialogs.ConversationDismissFlagListener
import app.dialogs.FragmentDismissFlagListener
import app.dialogs.FragmentShowFlagListener
import app.util.AppState
import app.util.ViewUtils
import conversation.listeners.DialogShowListener
import kotlinx.coroutines.delay
import databinding.PartnerSelectionBinding
import databinding.AttemptsCountDialogBinding
import databinding.FragmentPracticeBinding
import databinding.NoAttemptsDialogBinding
import chat.ChatMessage

class PracticeFragment : Fragment(), TextToSpeech.OnInitListener {

    /**
     * Inflated on first access and then held by the lazy delegate, so every onCreateView returns
     * the root of this same binding object.
     */
    val binding: FragmentPracticeBinding by lazy {
        FragmentPracticeBinding.inflate(layoutInflater)
    }

    @JvmField
    var isPremium = false
    var pendingSpeech = false
    @JvmField
    var partnerDialog: Dialog? = null
    @JvmField
    var attemptsDialog: Dialog? = null
    @JvmField
    var noAttemptsDialog: Dialog? = null

    var textToSpeech: TextToSpeech? = null
    var smoothScroller: LinearSmoothScroller? = null
    var adapter: ConversationAdapter? = null
    /**
     * The list handed to the adapter; stopPlayback clears the highlight flag on each item and
     * pushes the same list again.
     */
    val messages = ArrayList<ChatMessage>()

    var prefs: SharedPreferences? = null
    var prefsEditor: SharedPreferences.Editor? = null

    var character1Image: String = ""
    var character2Image: String = ""
    var character1Voice: Voice = AppState.usMaleVoice
    var character2Voice: Voice = AppState.usFemaleVoice
    var character1Name = "Ross"
    var character2Name = "Rachel"
    /**
     * Reset to INITIAL_INDEX by stopPlayback(true); stopSpeaking leaves it unchanged.
     */
    var currentPosition: Int = INITIAL_INDEX
    var isSpeaking = false
    /**
     * Stays "none" until delayedLeftSelection or delayedRightSelection sets "left" or "right".
     */
    var selectedSide = "none"
    @JvmField
    var practiceAttempts = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        smoothScroller = LinearSmoothScroller(requireContext())
        // The fragment instance and this list can outlive its view, so without the clear a
        // recreated view would list every line twice.
        messages.clear()
        // onInit runs later, when the engine finishes starting, and wires the controls then; until
        // that call the play button has no listener.
        textToSpeech = TextToSpeech(requireContext(), this, "com.google.android.tts")

        prefs = requireContext().getSharedPreferences("prefs", Context.MODE_PRIVATE)
        prefsEditor = prefs?.edit()

        practiceAttempts = prefs?.getInt("practiceAttempts", 0) ?: 0
        isPremium = prefs?.getBoolean("isPremium", false) == true

        // There are three cases. Premium turns the sound flag off and unblocks. Non-premium after
        // an interstitial blocks touches, shows the blur and stops nested scrolling. Any other
        // case unblocks.
        if (isPremium) {
            AppState.isSoundEnabled = false
            unblockPractice()
        } else if (ConversationFragment.interstitialShown) {
            val binding = binding
            binding.mainScrollView.setOnTouchListener(TouchBlockListener(1))
            val premiumBlur = binding.premiumBlur
            ViewUtils.show(premiumBlur)
            binding.conversationRv.isNestedScrollingEnabled = false
        } else {
            unblockPractice()
        }

        // toString on a null value gives the text "null", so a missing conversation shows "null"
        // as both names.
        character1Name = AppState.selectedConversation?.character1_name.toString()
        character2Name = AppState.selectedConversation?.character2_name.toString()

        // Only names containing ':' are passed through y9.i_2.E0; other names are shown as stored.
        if (character1Name.contains(":")) {
            character1Name = y9.i_2.E0(character1Name)
        }
        if (character2Name.contains(":")) {
            character2Name = y9.i_2.E0(character2Name)
        }
        binding.character1Name.text = character1Name
        binding.character2Name.text = character2Name

        val textList = mutableListOf<String>().apply {
            AppState.selectedConversation?.conversation_detail?.forEach {
                add(it.message)
            }
        }

        // Any gender other than "Female", null included, gets the US male voice.
        character1Voice =
            if (AppState.selectedConversation?.character1_gender == "Female") AppState.usFemaleVoice
            else AppState.usMaleVoice

        // The second character never shares the first one's voice. For example, Female/Female
        // gives usFemale then britishVoice, Male/Male gives usMale then hindiVoice, and
        // Female/Male gives usFemale then usMale.
        character2Voice =
            if (AppState.selectedConversation?.character2_gender == "Female") {
                if (character1Voice == AppState.usFemaleVoice) AppState.britishVoice else AppState.usFemaleVoice
            } else {
                if (character1Voice == AppState.usMaleVoice) AppState.hindiVoice else AppState.usMaleVoice
            }

        character1Image = AppState.selectedConversation?.character1_image.toString()
        character2Image = AppState.selectedConversation?.character2_image.toString()

        Glide.with(requireContext()).load(character1Image).into(binding.character1Image)
        Glide.with(requireContext()).load(character2Image).into(binding.character2Image)

        textList.forEach { text ->
            messages.add(ChatMessage(text))
        }

        binding.conversationRv.layoutManager = LinearLayoutManager(requireContext())
        // The adapter gets the names as stored in the conversation, not the ':'-processed names
        // shown in the header.
        adapter = ConversationAdapter(
            context = requireContext(),
            image1 = character1Image,
            image2 = character2Image,
            name1 = AppState.selectedConversation?.character1_name.toString(),
            name2 = AppState.selectedConversation?.character2_name.toString()
        )

        binding.conversationRv.adapter = adapter
        adapter?.updateMessages(messages)

        return binding.root
    }

    /**
     * Playback is stopped, the engine shut down and the dialogs closed before the view goes away,
     * so no utterance callback reaches a destroyed binding. Errors are printed instead of thrown so
     * super is still called.
     */
    override fun onDestroyView() {
        try {
            stopPlayback(true)
            textToSpeech?.apply {
                stop()
                shutdown()
            }
            partnerDialog?.dismiss()
            attemptsDialog?.dismiss()
            noAttemptsDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroyView()
    }

    override fun onStart() {
        // Creates an engine only while the field is null.
        if (textToSpeech == null) {
            textToSpeech = TextToSpeech(requireContext(), this, "com.google.android.tts")
        }
        super.onStart()
    }

    override fun onResume() {
        // Re-read on each resume, so a change saved while away, for example on the screen opened
        // by openPremium, unblocks the practice on return. Nothing here blocks it again.
        isPremium = prefs?.getBoolean("isPremium", false) == true
        if (isPremium) {
            unblockPractice()
        }
        super.onResume()
    }

    override fun onPause() {
        try {
            // Passing true sends the position back to the first line, so leaving the screen always
            // restarts the conversation.
            stopPlayback(true)
            textToSpeech?.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onPause()
    }

    /**
     * Always clears keep-screen-on, restores the play icon, hides the speak-now prompt and clears
     * isSpeaking. With resetPosition it also rewinds to the first line, removes every highlight,
     * sets the first character's voice and scrolls both views to the top.
     */
    fun stopPlayback(resetPosition: Boolean) {
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        ViewUtils.setIcon(binding.playIcon, R.drawable.play_icon)
        binding.speakNowDialog.visibility = View.GONE
        isSpeaking = false

        if (resetPosition) {
            currentPosition = INITIAL_INDEX

            messages.forEach { item ->
                item.isHighlighted = false
            }
            adapter?.updateMessages(messages)

            // Matches the voice onInit sets, so a replay starts the same way as the first run.
            textToSpeech?.voice = character1Voice
            binding.mainScrollView.fullScroll(ScrollView.FOCUS_UP)
            binding.conversationRv.scrollToPosition(INITIAL_INDEX)
        }
    }

    override fun onInit(status: Int) {
        // Only on SUCCESS are the play, characters and blur buttons and the utterance listener
        // attached; on failure the user gets a toast and no controls respond.
        if (status == TextToSpeech.SUCCESS) {
            textToSpeech?.voice = character1Voice
            binding.playButton.setOnClickListener(PracticeClickListener(this, 0))
            binding.charactersLayout.setOnClickListener(FragmentClickListener(this, 0))
            binding.premiumBlurBtn.setOnClickListener(BlurClickListener(2, this))
            textToSpeech?.setOnUtteranceProgressListener(UtteranceListener(this))
        } else {
            ViewUtils.showToast(this, "Failed to initialize Text to Speech, check your connection or try again later")
        }
    }

    fun openPremium() {
        // Speech is stopped first so nothing keeps playing after the navigation.
        stopSpeaking()
        AppState.premiumScreenType = "default"
        AppState.premiumSource = "practice"
        ViewUtils.navigate(R.id.action_conversationFragment_to_premiumFragment, this)
    }

    fun showNoAttemptsDialog() {
        // Any dialog still showing is dismissed before the field is replaced, so no older instance
        // is left on screen.
        if (noAttemptsDialog?.isShowing == true) {
            noAttemptsDialog?.dismiss()
        }
        noAttemptsDialog = Dialog(requireContext())

        val dialogBinding by lazy {
            NoAttemptsDialogBinding.inflate(layoutInflater)
        }

        noAttemptsDialog?.apply {
            setContentView(dialogBinding.root)
            setCancelable(true)
            setOnShowListener(DialogShowListener(1))
            setOnDismissListener(FragmentDismissFlagListener(2))
        }

        if ("practice" == "recording") {
            ViewUtils.setIcon(dialogBinding.dialogIcon, R.drawable.no_recording_attempts_dialog_icon)
        } else {
            ViewUtils.setIcon(dialogBinding.dialogIcon, R.drawable.no_practice_attempts_dialog_icon)
        }
        dialogBinding.premiumButton.setOnClickListener(PracticeClickListener(this, 1))

        val transparent = Color.TRANSPARENT
        val margin = 10
        // InsetDrawable insets the transparent background by 10 px on each side.
        val insetBackground = InsetDrawable(ColorDrawable(transparent), margin)

        // The window is sized only after show(). It spans the full width and wraps its height, and
        // its background ends as the inset drawable set last.
        noAttemptsDialog?.apply {
            show()
            window?.apply {
                setBackgroundDrawable(ColorDrawable(transparent))
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setBackgroundDrawable(insetBackground)
            }
        }
    }

    fun showSelectPartnerDialog() {
        // requireContext throws when the fragment is not attached, so the whole dialog is skipped
        // in that case.
        if (isAdded) {
            if (partnerDialog?.isShowing == true) {
                partnerDialog?.dismiss()
            }
            partnerDialog = Dialog(requireContext())

            val dialogBinding by lazy {
                PartnerSelectionBinding.inflate(layoutInflater)
            }

            partnerDialog?.apply {
                setContentView(dialogBinding.root)
                setCancelable(true)
                setOnShowListener(FragmentShowFlagListener(4))
                setOnDismissListener(ConversationDismissFlagListener(4))
            }

            dialogBinding.character1Name.text = character1Name
            dialogBinding.character2Name.text = character2Name

            Glide.with(requireContext()).load(character1Image).into(dialogBinding.character1Image)
            Glide.with(requireContext()).load(character2Image).into(dialogBinding.character2Image)

            // The two cards use different listener classes, and both receive this dialog's
            // binding.
            dialogBinding.character1Card.setOnClickListener(DialogClickListener(this, 3, dialogBinding))
            dialogBinding.character2Card.setOnClickListener(ScreenClickListener(this, dialogBinding, 1))

            val transparent = Color.TRANSPARENT
            val margin = 10
            val insetBackground = InsetDrawable(ColorDrawable(transparent), margin)

            partnerDialog?.apply {
                show()
                window?.apply {
                    setBackgroundDrawable(ColorDrawable(transparent))
                    setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    setBackgroundDrawable(insetBackground)
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun unblockPractice() {
        val binding = binding
        binding.mainScrollView.setOnTouchListener(TouchBlockListener(0))
        val premiumBlur = binding.premiumBlur
        ViewUtils.hide(premiumBlur)
        binding.conversationRv.isNestedScrollingEnabled = true
    }

    // Plays silence whose length grows with the length of the text
    fun pauseForText(text: String) {
        // The length picks the pause. For example, 40 characters falls in 31..45 and gives 3500
        // ms, an empty string gives 2000 ms, and anything over 120 gives 15000 ms.
        val duration = when {
            text.length in 0..15 -> 2000L
            text.length in 16..30 -> 2500L
            text.length in 31..45 -> 3500L
            text.length in 46..60 -> 5000L
            text.length in 61..75 -> 6500L
            text.length in 76..90 -> 8000L

            text.length in 91..105 -> 9500L
            text.length in 106..120 -> 11000L
            else -> 15000L
        }

        // QUEUE_FLUSH drops anything still queued. The text doubles as the utterance ID that the
        // progress listener receives.
        textToSpeech?.playSilentUtterance(duration, TextToSpeech.QUEUE_FLUSH, text)
    }

    fun stopSpeaking() {
        isSpeaking = false
        ViewUtils.setIcon(binding.playIcon, R.drawable.play_icon)
        textToSpeech?.stop()
        // Passing false keeps currentPosition and the highlights, so playback can continue from
        // the same line.
        stopPlayback(false)
    }

    /**
     * Works on the fragment passed in rather than on this, and stores the new dialog in that
     * fragment's attemptsDialog.
     */
    fun showAttemptsDialog(fragment: PracticeFragment, attempts: String, action: () -> Unit) {
        if (fragment.attemptsDialog?.isShowing == true) {
            fragment.attemptsDialog?.dismiss()
        }
        fragment.attemptsDialog = Dialog(fragment.requireContext())

        val dialogBinding by lazy {
            AttemptsCountDialogBinding.inflate(fragment.layoutInflater)
        }

        fragment.attemptsDialog?.apply {
            setContentView(dialogBinding.root)
            setCancelable(true)
            setOnShowListener(DialogShowListener(2))
            setOnDismissListener(FragmentDismissFlagListener(3))
        }

        // The selection action runs only through the continue button; dismissing the dialog never
        // runs it.
        dialogBinding.continueButton.setOnClickListener(ActionClickListener(action, 3, fragment))
        dialogBinding.premiumButton.setOnClickListener(FragmentClickListener(fragment, 1))

        // attempts must be a decimal integer or toInt throws. For example, "7" shows 13 remaining;
        // nothing clamps the count, so values above 20 give a negative number.
        dialogBinding.remainingAttempts.text = (20 - attempts.toInt()).toString()
        dialogBinding.totalAttempts.text = "20"
        dialogBinding.attemptsMessage.text = "You have used $attempts free practice attempts out of 20."

        val transparent = Color.TRANSPARENT
        val margin = 10
        val insetBackground = InsetDrawable(ColorDrawable(transparent), margin)

        fragment.attemptsDialog?.apply {
            show()
            window?.apply {
                setBackgroundDrawable(ColorDrawable(transparent))
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setBackgroundDrawable(insetBackground)
            }
        }
    }

    /**
     * Must run in a coroutine because of delay. It waits 250 ms, then closes the partner dialog.
     * With sound enabled for a non-premium user, the selection is deferred to the attempts
     * dialog's continue button; otherwise it is applied at once.
     */
    suspend fun delayedLeftSelection(fragment: PracticeFragment) {
        delay(250)
        fragment.partnerDialog?.dismiss()

        if (AppState.isSoundEnabled && !fragment.isPremium) {
            showAttemptsDialog(
                fragment = fragment,
                attempts = fragment.practiceAttempts.toString()
            ) {
                fragment.selectedSide = "left"
                fragment.stopPlayback(true)
                fragment.textToSpeech?.stop()
                with(fragment.binding) {
                    character1Layout.alpha = 1f
                    character2Layout.alpha = 0.5f
                }
            }
        } else if (!AppState.isSoundEnabled || fragment.isPremium) {
            fragment.selectedSide = "left"
            fragment.stopPlayback(true)
            fragment.textToSpeech?.stop()
            // The chosen first character is drawn at full opacity and the other dimmed to half.
            with(fragment.binding) {
                character1Layout.alpha = 1f
                character2Layout.alpha = 0.5f
            }
        }
    }

    /**
     * Mirrors delayedLeftSelection, but selects "right" and dims the first character instead.
     */
    suspend fun delayedRightSelection(fragment: PracticeFragment) {
        delay(250)
        fragment.partnerDialog?.dismiss()

        if (AppState.isSoundEnabled && !fragment.isPremium) {
            showAttemptsDialog(
                fragment = fragment,
                attempts = fragment.practiceAttempts.toString()
            ) {
                fragment.selectedSide = "right"
                fragment.stopPlayback(true)
                fragment.textToSpeech?.stop()
                with(fragment.binding) {
                    character1Layout.alpha = 0.5f
                    character2Layout.alpha = 1f
                }
            }
        } else if (!AppState.isSoundEnabled || fragment.isPremium) {
            fragment.selectedSide = "right"
            fragment.stopPlayback(true)
            fragment.textToSpeech?.stop()
            with(fragment.binding) {
                character1Layout.alpha = 0.5f
                character2Layout.alpha = 1f
            }
        }
    }

    companion object {
        /**
         * The index of the first line; playback position and list scroll both return here on a
         * reset.
         */
        const val INITIAL_INDEX = 0
    }
}
