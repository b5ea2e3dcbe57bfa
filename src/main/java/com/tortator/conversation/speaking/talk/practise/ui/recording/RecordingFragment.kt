/*
 * A fragment that shows the selected conversation as a chat list, reads its lines aloud with
 * text-to-speech in two voices, and records the user with MediaRecorder into a cache file that can
 * be copied into app storage. onCreateView loads a file counter, attempt count and premium flag
 * from the "prefs" SharedPreferences. It then takes names, genders, images and lines from
 * AppState.selectedConversation and fills the adapter from the shared messages list. Click
 * listeners are attached only in onInit, after the speech engine reports SUCCESS. onPause and
 * onStop both reset the highlights, shut the engine down and stop the recorder, and onStart builds
 * a new engine whenever tts is null.
 */
package com.tortator.conversation.speaking.talk.practise.ui.recording

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.media.MediaRecorder
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.speech.tts.Voice
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import com.bumptech.glide.Glide
import com.tortator.conversation.speaking.talk.practise.R
import com.tortator.conversation.speaking.talk.practise.ui.conversation.ConversationFragment
import listening.ConversationAdapter
import app.listeners.ScreenClickListener
import databinding.PartnerSelectionBinding
import databinding.RecordingLayoutBinding
import databinding.SaveRecordingDialogBinding
import app.dialogs.ActionClickListener
import app.dialogs.DialogDismissFlagListener
import app.dialogs.DialogShowFlagListener
import app.dialogs.FragmentDismissFlagListener
import app.speech.recording.RecordingControlClickListener
import app.speech.recording.RecordingDialogClickListener
import app.speech.recording.RecordingMenuClickListener
import app.speech.recording.SpeechProgressListener
import chat.ChatMessage
import conversation.listeners.DialogShowListener
import touch.TouchBlockListener
import app.util.AppState
import app.util.SafeClickListener
import app.util.ViewUtils
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Acts as its own TextToSpeech.OnInitListener, so every engine it creates calls back into onInit,
 * which wires the buttons.
 */
class RecordingFragment : Fragment(), TextToSpeech.OnInitListener {
    /**
     * Inflated without a parent the first time it is read; the same binding serves onCreateView's
     * returned root and every later view access.
     */
    val binding by lazy {
        RecordingLayoutBinding.bind(layoutInflater.inflate(R.layout.fragment_recording, null, false))
    }

    @JvmField
    var tts: TextToSpeech? = null
    @JvmField
    var mediaRecorder: MediaRecorder? = null

    @JvmField
    var smoothScroller: LinearSmoothScroller? = null
    @JvmField
    val messages = ArrayList<ChatMessage>()
    var conversationAdapter: ConversationAdapter? = null
    @JvmField
    var premiumDialog: Dialog? = null
    @JvmField
    var saveDialog: Dialog? = null
    @JvmField
    var partnerDialog: Dialog? = null
    var loadingDialog: Dialog? = null
    @JvmField
    var noAttemptsDialog: Dialog? = null
    /**
     * Holds "none" until selectLeftPartner or selectRightPartner sets it to "left" or "right".
     */
    @JvmField
    var selectedSide = "none"
    @JvmField
    var isRecording = false
    @JvmField
    var isSpeaking = false
    @JvmField
    var recordedSeconds = 0
    @JvmField
    var handler: Handler? = null

    // SharedPreferences
    var prefs: SharedPreferences? = null
    @JvmField
    var prefsEditor: SharedPreferences.Editor? = null
    /**
     * Number used in the next saved file name; saveRecording increments and persists it, so with a
     * value of 1 it writes Conversation_1.mp3 and stores 2.
     */
    var currentFileNumber = 0
    @JvmField
    var translationAttempts = 0
    @JvmField
    var isPremium = false

    @JvmField
    var isPremiumChecked = false
    var character1Image: String = ""
    var character2Image: String = ""
    /**
     * Defaults only; onCreateView replaces both voices according to the characters' genders.
     */
    @JvmField
    var voice1: Voice? = AppState.usMaleVoice
    @JvmField
    var voice2: Voice? = AppState.usFemaleVoice
    var character1Name: String = "Ross"
    var character2Name: String = "Rachel"


    companion object {
        const val NO_INDEX = 0
    }

    /**
     * The coroutine the partner dialog launches when the user picks the right character: it runs
     * [selectRightPartner].
     */
    class SelectRightPartnerCoroutine(val fragment: RecordingFragment, completion: Continuation<*>?) :
        Function2<CoroutineScope, Continuation<Unit>, Any?> {
        /**
         * startCoroutineUninterceptedOrReturn runs the block on the caller's thread, without a
         * dispatcher, until the delay inside selectRightPartner suspends it; it then returns
         * COROUTINE_SUSPENDED, and the continuation is resumed when the block finishes.
         */
        override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
            suspend { fragment.selectRightPartner() }.startCoroutineUninterceptedOrReturn(continuation)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        smoothScroller = LinearSmoothScroller(requireContext())
        messages.clear()

        // Explicitly asks for the Google speech engine package; the result arrives asynchronously
        // in onInit.
        tts = TextToSpeech(requireContext(), this, "com.google.android.tts")
        handler = Handler(Looper.getMainLooper())
        prefs = requireContext().getSharedPreferences("prefs", Context.MODE_PRIVATE)
        prefsEditor = prefs?.edit()
        // Missing keys fall back to file number 1, zero attempts and not premium.
        currentFileNumber = prefs?.getInt("currentFileNumber", 1) ?: 1
        translationAttempts = prefs?.getInt("translationAttempts", 0) ?: 0
        isPremium = prefs?.getBoolean("isPremium", false) == true

        // Non-premium users who have already seen the interstitial get a blurred, touch-blocked
        // list with nested scrolling off; removePremiumBlur undoes exactly these three steps.
        if (!isPremium && ConversationFragment.interstitialShown) {
            binding.mainScrollView.setOnTouchListener(TouchBlockListener(1))
            ViewUtils.show(binding.premiumBlur)
            binding.conversationRv.isNestedScrollingEnabled = false
        } else {
            removePremiumBlur()
        }

        character1Name = AppState.selectedConversation?.character1_name.toString()
        character2Name = AppState.selectedConversation?.character2_name.toString()

        if (character1Name.contains(":")) {
            character1Name = y9.i_2.E0(character1Name)
        }
        if (character2Name.contains(":")) {
            character2Name = y9.i_2.E0(character2Name)
        }
        binding.apply {
            character1Name.text = this@RecordingFragment.character1Name
            character2Name.text = this@RecordingFragment.character2Name
        }
        val conversations = mutableListOf<String>()
        AppState.selectedConversation?.conversation_detail?.forEach { detail -> conversations.add(detail.message) }
        // Picks voices so that two characters of the same gender differ: Female and Female gives
        // US female plus British, Male and Male gives US male plus Hindi, and mixed genders get
        // the two US voices.
        voice1 = if (AppState.selectedConversation?.character1_gender == "Female") {
            AppState.usFemaleVoice
        } else {
            AppState.usMaleVoice
        }
        voice2 = if (AppState.selectedConversation?.character2_gender == "Female") {
            if (voice1 == AppState.usFemaleVoice) {
                AppState.britishVoice
            } else {
                AppState.usFemaleVoice
            }
        } else {
            if (voice1 == AppState.usMaleVoice) {
                AppState.hindiVoice
            } else {
                AppState.usMaleVoice
            }
        }
        character1Image = AppState.selectedConversation?.character1_image.toString()
        character2Image = AppState.selectedConversation?.character2_image.toString()
        binding.apply {
            Glide.with(requireContext()).load(this@RecordingFragment.character1Image).into(character1Image)
            Glide.with(requireContext()).load(this@RecordingFragment.character2Image).into(character2Image)
        }

        // Each line of conversation_detail becomes one ChatMessage, in the order the conversation
        // lists them.
        conversations.forEach { message -> messages.add(ChatMessage(message)) }

        binding.conversationRv.layoutManager = LinearLayoutManager(requireContext())

        // The adapter receives the names straight from the conversation, not the character1Name
        // and character2Name values adjusted above.
        conversationAdapter = ConversationAdapter(
            requireContext(), character1Image, character2Image, AppState.selectedConversation?.character1_name.toString(), AppState.selectedConversation?.character2_name.toString()
        )

        binding.conversationRv.adapter = conversationAdapter
        conversationAdapter?.updateMessages(messages)

        return binding.root
    }

    override fun onPause() {
        try {
            // Clears the recording UI and highlights while the engine still exists, so the final
            // tts?.voice assignment in resetRecordingState reaches the live engine before it is
            // shut down.
            resetRecordingState()
            tts?.apply {
                stop()
                shutdown()
            }
            tts = null
            // Recorder and timer are stopped after the engine, and the try block logs any
            // exception instead of blocking super.onPause.
            stopRecording()
            hideRecordingTimer()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onPause()
    }

    override fun onStart() {
        if (tts == null) {
            tts = TextToSpeech(requireContext(), this, "com.google.android.tts")
        }
        // Lets the character picker be tapped again after returning to the screen; stopRecording
        // does the same.
        binding.charactersLayout.isClickable = true
        super.onStart()
    }

    override fun onResume() {
        // Re-reads the flag so that a purchase made on the premium screen lifts the blur on
        // return; this method never adds the blur back.
        isPremium = prefs?.getBoolean("isPremium", false) == true
        if (isPremium) {
            removePremiumBlur()
        }
        super.onResume()
    }

    override fun onStop() {
        try {
            resetRecordingState()
            tts?.apply {
                stop()
                shutdown()
            }
            tts = null
            stopRecording()
            hideRecordingTimer()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onStop()
    }

    //////////////////////////////////Functions///////////////////////////////////
    fun resetRecordingState() {
        // The recording flag and seconds counter are reset together with the icon and the
        // speak-now prompt, so the next tap on record starts from zero.
        binding.apply {
            ViewUtils.setImage(recordIcon, R.drawable.record_icon)
            speakNowDialog.visibility = View.GONE
            isRecording = false
            recordedSeconds = 0
        }
        // Every message is unhighlighted and the whole list is pushed back to the adapter so that
        // no line stays marked.
        messages.iterator().let { iterator ->
            while (iterator.hasNext()) iterator.next().isHighlighted = false
        }
        conversationAdapter?.updateMessages(messages)
        // Returns the engine to the first character's voice, so the next playback starts with
        // character 1.
        tts?.voice = voice1
    }

    fun showPremiumScreen() {
        if (tts?.isSpeaking == true) {
            tts?.stop()
        }
        // These AppState values are written before navigating, so they are already set when the
        // next screen opens.
        AppState.defaultTopic = "default"
        AppState.practiceMode = "recording"
        ViewUtils.navigateTo(R.id.action_conversationFragment_to_premiumFragment, this)
    }

    fun openCollections() {
        AppState.practiceMode = "recording"
        // Opens the collections screen with its pager positioned at index 2.
        ViewUtils.navigate(this, R.id.action_conversationFragment_to_collectionsFragment, Bundle().apply { putInt("viewPagerIndex", 2) })
    }

    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            tts?.voice = voice1
            binding.apply {

                val recordAction = RecordingControlClickListener(this@RecordingFragment, 0)
                // The same listener class is built with 0 for the record button and with 1 for the
                // save dialog's yes button; a new Ref.LongRef gives this button's
                // SafeClickListener its own long value.
                recordButton.setOnClickListener(SafeClickListener(kotlin.jvm.internal.Ref.LongRef(), recordAction, recordButton))

                charactersLayout.setOnClickListener(RecordingDialogClickListener(this@RecordingFragment, 0))
                premiumBlurBtn.setOnClickListener(RecordingMenuClickListener(this@RecordingFragment, 0))
            }
            // Utterance events, including those of the silent pauses from playSilentDelay, go to
            // SpeechProgressListener with this fragment.
            tts?.setOnUtteranceProgressListener(SpeechProgressListener(this))
        } else {
            // On any status other than SUCCESS no click listeners are attached, so the record
            // button and character picker stay inert.
            ViewUtils.showToast(
                this,
                "Failed to initialize Text to Speech, check your connection or try again later"
            )
        }
    }
    ///////////////////////////// Save Recording ///////////////////////////////

    fun saveRecording() {
        try {
            // Reads the whole recording from the fixed cache file into memory; if that file is
            // missing, readBytes throws and the catch block shows a toast.
            val cacheDirectory = requireContext().cacheDir.absolutePath
            val recordingFile = File("$cacheDirectory/conversationRecording.3gp")
            val audioData = recordingFile.readBytes()
            val conversationFileName = "Conversation_$currentFileNumber.mp3"
            // getDir creates the private directory on first use, and the recorded bytes are copied
            // into it unchanged under an .mp3 name.
            val conversationRecordingsDir: File =
                requireContext().getDir("Saved Conversation Recordings", Context.MODE_PRIVATE)
            val targetFile = File(conversationRecordingsDir, conversationFileName)
            // The counter is persisted before the write, so a number is used up even when the
            // write below fails.
            currentFileNumber++
            prefsEditor?.let {
                it.putInt("currentFileNumber", currentFileNumber)
                it.apply()
            }

            // use closes the stream also when the write fails.
            FileOutputStream(targetFile).use { fos ->
                fos.write(audioData)
            }

        } catch (e: Exception) {
            ViewUtils.toast(0, this, "Failed to save audio")
            e.printStackTrace()
        }
    }

    /////////////////////////////// Save Dialog Section//////////////////////

    fun showSaveDialog() {
        // Any dialog still showing is closed first, so only one save dialog is ever on screen.
        if (saveDialog?.isShowing == true) {
            saveDialog?.dismiss()
        }
        saveDialog = Dialog(requireContext())
        // The lazy binding is inflated when setContentView first reads it.
        val saveDialogBinding by lazy {
            SaveRecordingDialogBinding.bind(
                layoutInflater.inflate(
                    R.layout.save_recording_dialog, null, false
                )
            )
        }
        saveDialog?.let {
            it.setContentView(saveDialogBinding.root)
            // Back presses and outside taps do not close this dialog.
            it.setCancelable(false)
            it.setOnShowListener(DialogShowListener(3))
            it.setOnDismissListener(DialogDismissFlagListener(4))
        }
        saveDialogBinding.apply {
            noBtn.setOnClickListener(RecordingMenuClickListener(this@RecordingFragment, 1))
            yesBtn.setOnClickListener(RecordingControlClickListener(this@RecordingFragment, 1))
        }
        val colorDrawable = ColorDrawable(Color.TRANSPARENT)
        // Wraps a transparent background with a 10 px inset on every side.
        val inset = InsetDrawable(colorDrawable, 10)
        saveDialog?.apply {
            show()
            // Layout is set after show(): -1 and -2 are MATCH_PARENT width and WRAP_CONTENT
            // height, and the inset drawable replaces the plain transparent background set just
            // before it.
            window?.let { window ->
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.setLayout(-1, -2)
                window.setBackgroundDrawable(inset)
            }
        }
    }

    //////////////////////////////// Partner Dialog Section////////////////////////////////
    fun showSelectPartnerDialog() {
        // Returns early when the fragment is detached, because requireContext would throw.
        if (!isAdded) return
        if (partnerDialog?.isShowing == true) {
            partnerDialog?.dismiss()
        }
        partnerDialog = Dialog(requireContext())
        val dialogBinding = lazy {
            PartnerSelectionBinding.inflate(layoutInflater)
        }
        partnerDialog?.let {
            it.setContentView(dialogBinding.value.root)
            // Unlike the save dialog, this one can be dismissed by back or an outside tap, leaving
            // selectedSide unchanged.
            it.setCancelable(true)
            it.setOnShowListener(DialogShowFlagListener(2))
            it.setOnDismissListener(FragmentDismissFlagListener(2))
        }
        dialogBinding.value.apply {
            character1Name.text = this@RecordingFragment.character1Name
            character2Name.text = this@RecordingFragment.character2Name
            Glide.with(requireContext()).load(this@RecordingFragment.character2Image).into(character2Image)
            Glide.with(requireContext()).load(this@RecordingFragment.character1Image).into(character1Image)

            // Both cards receive the same dialog binding, one through ScreenClickListener with
            // code 2 and the other through ActionClickListener with code 4.
            character1Card.setOnClickListener(ScreenClickListener(this@RecordingFragment, dialogBinding.value, 2))
            character2Card.setOnClickListener(ActionClickListener(this@RecordingFragment, 4, dialogBinding.value))
        }


        val colorDrawable = ColorDrawable(Color.TRANSPARENT)
        val inset = InsetDrawable(colorDrawable, 10)
        partnerDialog?.let { dialog ->
            dialog.show()
            dialog.window?.let { window ->
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.setLayout(-1, -2)
                window.setBackgroundDrawable(inset)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun removePremiumBlur() {
        // Swaps in TouchBlockListener(2), in place of the TouchBlockListener(1) set when the blur
        // is shown.
        binding.mainScrollView.setOnTouchListener(TouchBlockListener(2))
        ViewUtils.hide(binding.premiumBlur)
        binding.conversationRv.isNestedScrollingEnabled = true
    }



    fun playSilentDelay(message: String) {
        // Pause length grows with message length, in steps of 15 characters; a 40-character line
        // gives 3500 ms and anything longer than 120 characters gives 15000 ms.
        val pause: Long = when (message.length) {
            in 0..15 -> 2000
            in 16..30 -> 2500
            in 31..45 -> 3500
            in 46..60 -> 5000
            in 61..75 -> 6500
            in 76..90 -> 8000
            in 91..105 -> 9500
            in 106..120 -> 11000
            else -> {
                    15000
                }
            }
        // QUEUE_FLUSH drops whatever is queued, and the message itself becomes the utterance ID
        // that the progress listener receives.
        tts?.playSilentUtterance(pause, TextToSpeech.QUEUE_FLUSH, message)
    }

    fun stopRecording() {
        binding.charactersLayout.isClickable = true
        // requireActivity throws if the fragment is detached; clearing FLAG_KEEP_SCREEN_ON lets
        // the screen time out again.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        try {
            // MediaRecorder.stop throws when the recorder was never started or captured nothing;
            // the empty catch lets release and the null reset still run.
            mediaRecorder?.stop()
        } catch (e: Exception) {
        }
        mediaRecorder?.release()
        mediaRecorder = null
    }

    fun hideRecordingTimer() {
        binding.recordingTimer.visibility = View.GONE
        // Passing null removes every pending callback and message on this handler, which halts any
        // queued timer updates.
        handler?.removeCallbacksAndMessages(null)
    }

    suspend fun selectLeftPartner() {
        // The delay lets the dialog's tap show before it closes; the left choice waits 400 ms and
        // the right one 250 ms.
        delay(400)
        resetRecordingState()
        selectedSide = "left"
        tts?.stop()
        binding.apply {
            character1Layout.alpha = 1.0f
            // The chosen character is shown at full opacity and the other at half.
            character2Layout.alpha = 0.5f
        }
        partnerDialog?.dismiss()
    }

    suspend fun selectRightPartner() {
        // Mirrors selectLeftPartner with the right character highlighted and a shorter 250 ms
        // delay.
        delay(250)
        resetRecordingState()
        selectedSide = "right"
        tts?.stop()
        binding.apply {
            character1Layout.alpha = 0.5f
            character2Layout.alpha = 1.0f
        }
        partnerDialog?.dismiss()
    }
}
