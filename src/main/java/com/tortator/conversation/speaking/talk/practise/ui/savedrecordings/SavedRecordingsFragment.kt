/*
 * Lists the audio files saved in a private app directory, newest order decided by a comparator,
 * with each file's length, and lets the user play, share or delete them. onCreate probes every
 * file with one shared MediaPlayer to build a duration string, then hands the file list and the
 * parallel duration list to the adapter. Taps arrive through the adapter's click callbacks: a play
 * tap prepares the same player and opens a reusable play dialog, and a long press opens a delete
 * dialog. A main-thread Handler drives progressRunnable to keep the dialog's seek bar and time
 * label in step with the player. onDestroyView and onDestroy stop the handler, close the dialogs
 * and release the player.
 */
package com.tortator.conversation.speaking.talk.practise.ui.savedrecordings

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.dialogs.DialogShowFlagListener
import app.dialogs.FragmentDismissFlagListener
import app.listeners.DismissListener
import app.listeners.ShowListener
import app.recordings.DeleteDialogBindingInitializer
import app.recordings.DeleteRecordingClickListener
import app.recordings.LastModifiedComparator
import app.recordings.PlaybackCompletionListener
import app.recordings.RecordingDialogClickListener
import app.recordings.SavedRecordingsAdapter
import app.util.ViewUtils

import com.tortator.conversation.speaking.talk.practise.R

import java.io.File

import databinding.DeleteDialogBinding
import databinding.PlayRecordingDialogBinding
import databinding.FragmentSavedRecordingsBinding

import callbacks.SavedRecordingClickListener

class SavedRecordingsFragment : Fragment(), SavedRecordingClickListener {
    /**
     * At most one of playDialog and deleteDialog is meant to be open; each opening path dismisses
     * both before creating a new Dialog.
     */
    var playDialog: Dialog? = null
    @JvmField
    var deleteDialog: Dialog? = null
    @JvmField
    var handler: Handler? = null

    @JvmField
    var mediaPlayer: MediaPlayer? = null

    /**
     * Inflated on first access, which happens in onCreate, so onCreateView later returns the root
     * already populated.
     */
    val binding by lazy { FragmentSavedRecordingsBinding.inflate(layoutInflater) }
    /**
     * A single view tree reused by every play dialog, which is why showPlayDialog detaches it from
     * any previous parent first.
     */
    val playDialogBinding by lazy { PlayRecordingDialogBinding.inflate(layoutInflater) }

    @JvmField
    var adapter: SavedRecordingsAdapter? = null

    /**
     * recordings and durations are parallel: the duration string at index i belongs to the file at
     * index i, and showPlayDialog looks it up by adapter position.
     */
    @JvmField
    var recordings = ArrayList<File>()
    @JvmField
    val durations = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        handler = Handler(Looper.getMainLooper())


        requireContext().getSharedPreferences("prefs", Context.MODE_PRIVATE)
            ?.getBoolean("isPremium",false)
        mediaPlayer = MediaPlayer()

        recordings.clear()

        // getDir creates the directory when it does not exist yet.
        val recordingDir = requireContext().getDir("Saved Conversation Recordings", Context.MODE_PRIVATE)

        // listFiles returns null when the directory cannot be read, which is treated as no
        // recordings.
        val allRecordings = recordingDir.listFiles()?.toList() ?: emptyList()

        if (allRecordings.isEmpty()){
            binding.noRecordingsImage.visibility = View.VISIBLE
            binding.mainContent.visibility = View.INVISIBLE
        }else{

            recordings = ArrayList(allRecordings)

            // sorting
            if(recordings.size > 1)
                // Sorts in place with LastModifiedComparator, so adapter positions follow that
                // order.
                recordings.sortWith(LastModifiedComparator<File>())

            binding.noRecordingsImage.visibility = View.INVISIBLE
            binding.mainContent.visibility = View.VISIBLE


            // read each recording's duration with the media player
            recordings.forEach {

                // One shared player probes every file; a file that fails to prepare is still
                // listed, with a duration of "00:00".
                try {
                    mediaPlayer?.apply {
                        setDataSource(it.absolutePath)
                        prepare()
                    }

                    // The player reports milliseconds, and integer division truncates to whole
                    // seconds: 65,900 ms becomes 65, shown as "01:05".
                    durations.add(formatDuration((mediaPlayer?.duration?.div(1000)) ?: 0))
                } catch (e: Exception) {
                    e.printStackTrace()
                    durations.add(formatDuration(0))
                }
                // Reset runs after every file, failed or not, returning the player to idle so the
                // next setDataSource is allowed.
                mediaPlayer?.reset()
            }

        }
        with(binding.savedRecordingsRv){
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }

        adapter = SavedRecordingsAdapter(requireContext(), this)
        binding.savedRecordingsRv.adapter = adapter

        // The adapter receives both lists together; their sizes match because every file adds
        // exactly one duration.
        adapter?.updateRecordings(recordings, durations)


        super.onCreate(savedInstanceState)
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onDestroyView() {
        try {
            // Passing null removes all pending callbacks, which ends the self-reposting
            // progressRunnable loop.
            handler?.removeCallbacksAndMessages(null)
            playDialog?.dismiss()
            deleteDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroyView()
    }

    // The player made in onCreate is released with the fragment.
    override fun onDestroy() {
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
    }

    override fun onRecordingLongClick(file: File, position: Int) {

        if(deleteDialog?.isShowing == true){
            deleteDialog?.dismiss()
        }

        if(playDialog?.isShowing == true){
            playDialog?.dismiss()
        }

        deleteDialog = Dialog(requireContext())

        // The binding is created by the initializer only on first access, inside setContentView
        // below.
        val dialogBinding by lazy(DeleteDialogBindingInitializer(this))

        deleteDialog?.apply {
            setContentView(dialogBinding.root)
            setCancelable(true)

            setOnDismissListener(FragmentDismissFlagListener(5))

            setOnShowListener(DialogShowFlagListener(5))
        }

        dialogBinding.deleteButton.setOnClickListener(
            DeleteRecordingClickListener(
                this,
                file,
                position
            )
        )

        dialogBinding.noButton.setOnClickListener(
            RecordingDialogClickListener(
                this,
                0
            )
        )

        val backColorDrawable = ColorDrawable(Color.TRANSPARENT)
        // Insets the transparent background by 10 pixels on each side; it is set after show and
        // setLayout so it is the final window background.
        val insetDrawable = InsetDrawable(backColorDrawable, 10)

        deleteDialog?.apply {
            show()
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setBackgroundDrawable(insetDrawable)
            }
        }
    }

    override fun onShareClick(file: File) {
        // A fixed name in the cache directory, so each share overwrites the previous copy.
        val destination = File(requireContext().cacheDir, "Conversation.mp3")

        file.copyTo(destination, overwrite = true)

        // FileProvider requires this authority to match a provider declared by the app, and throws
        // if the file lies outside its configured paths.
        val uri: Uri =
            FileProvider.getUriForFile(requireContext(), "com.tortator.conversation.speaking.talk.practise.fileprovider", destination)

        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            // Lets the receiving app read the content URI without any storage permission of its
            // own.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            // FileProvider derives the type from the file extension, so the ".mp3" name decides
            // the MIME type sent.
            setDataAndType(uri, requireContext().contentResolver.getType(uri))
            putExtra(Intent.EXTRA_STREAM, uri)
        }

        startActivity(Intent.createChooser(shareIntent, "Choose an app"))
    }


    fun showPlayDialog(file: File, position: Int){
        if(playDialog?.isShowing == true){
            playDialog?.dismiss()
        }

        if(deleteDialog?.isShowing == true){
            deleteDialog?.dismiss()
        }

            playDialog = Dialog(requireContext())
            //if view already has a parent, remove it from that parent
            with(playDialogBinding.root){
                // A View can have only one parent; without this, setContentView on a second dialog
                // would throw.
                if (parent != null) {
                    (parent as ViewGroup).removeView(this)
                }
            }


            playDialog?.apply {
                setContentView(playDialogBinding.root)

                setOnDismissListener(
                    DismissListener(1, this@SavedRecordingsFragment)
                )

                setOnShowListener(ShowListener(1, this@SavedRecordingsFragment))

            }

            with(playDialogBinding){
                titlePlayRecordingDialog.text = file.name
                // Requires position to be a valid index into durations, which holds when it comes
                // from the same list given to the adapter.
                totalTimePlayDialog.text = durations[position]
                playIconPlayRecordingDialog.setOnClickListener(
                    RecordingDialogClickListener(this@SavedRecordingsFragment, 1)
                )

                // onPlayClick prepares the player before calling here, so this is the current
                // file's length in milliseconds and the seek bar works in milliseconds too.
                val duration = mediaPlayer?.duration ?: 0
                with(seekbarPlayDialog){
                    max = duration
                    setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
                        override fun onProgressChanged(
                            seekBar: SeekBar?,
                            progress: Int,
                            fromUser: Boolean
                        ) {
                            // Only user drags seek; progress set by progressRunnable has fromUser
                            // false, so it does not feed back into the player.
                            if(fromUser){
                                mediaPlayer?.seekTo(progress)
                            }
                        }

                        override fun onStartTrackingTouch(seekBar: SeekBar?) {  }

                        override fun onStopTrackingTouch(seekBar: SeekBar?) {  }

                    })
                }
            }

            // dialog window
            val backColorDrawable = ColorDrawable(Color.TRANSPARENT)
            val insetDrawable = InsetDrawable(backColorDrawable, 10)

            playDialog?.apply {
                show()
                window?.apply {
                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    setBackgroundDrawable(insetDrawable)
                }
            }


            // Set on every opening; the listener object is replaced each time a recording is
            // played.
            mediaPlayer?.apply {
                // completion listener
                setOnCompletionListener(
                    PlaybackCompletionListener(this@SavedRecordingsFragment)
                )
            }
    }

    override fun onPlayClick(file: File, position: Int) {

        try {

            mediaPlayer?.apply {
                // Reset first so a player left playing or prepared by an earlier tap can take a
                // new source.
                reset()
                setDataSource(file.absolutePath)
                prepare()
            }


            // Reached only when prepare succeeds; a failure logs and shows no dialog.
            showPlayDialog(file, position)

        }catch (e: Exception){
            ViewUtils.logDebug("exc : ${e.stackTrace}")
            e.printStackTrace()
        }
    }


    //for showing durations
    fun formatDuration(seconds: Int): String {
        // For 125 seconds: 2 minutes and 5 seconds, giving "02:05"; minutes are not capped, so
        // 3600 gives "60:00".
        val minutes = seconds / 60
        val remainingSeconds = seconds % 60
        return String.format("%02d:%02d", minutes, remainingSeconds)
    }


    fun pausePlayback(){
        try {
            // Checks isPlaying first, so calling this while paused or stopped leaves the icon
            // unchanged.
            if(mediaPlayer?.isPlaying == true){
                mediaPlayer?.pause()
                ViewUtils.setImageRes(
                    playDialogBinding.playIconPlayRecordingDialog, R.drawable.play_icon)
            }
        }catch (e: Exception){
            ViewUtils.logDebug("exc in pause : ${e.message}")
            e.printStackTrace()
        }
    }

    fun resumePlayback(){
        try {
            // Starts from the current position, so it also resumes after a pause or a user seek.
            mediaPlayer?.start()
            ViewUtils.setImageRes(
                playDialogBinding.playIconPlayRecordingDialog, R.drawable.pause_icon)
        }catch (e: Exception){
            ViewUtils.logDebug("exc in pause : ${e.message}")
            e.printStackTrace()
        }
    }



    @JvmField
    val progressRunnable: Runnable = object : Runnable {
        override fun run() {
            try {
                with(playDialogBinding){
                    seekbarPlayDialog.progress = mediaPlayer?.currentPosition ?: 0
                    currentTimePlayDialog.text = formatDuration((mediaPlayer?.currentPosition?.div(1000)) ?: 0)
                }
                handler?.postDelayed(this, 100)
            } catch (e: Exception) {
                playDialogBinding.seekbarPlayDialog.progress = 0
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
        const val defaultValue = 0
    }

}
