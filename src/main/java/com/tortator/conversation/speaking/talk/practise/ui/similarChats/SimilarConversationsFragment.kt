/*
 * Shows the conversations of the current practice entry from AppState in a two-column grid and,
 * for non-premium users with a network, a banner ad. The layout is inflated once, lazily, into
 * binding and reused each time the fragment's view is recreated, so onCreateView only returns
 * binding.root. onActivityCreated does the setup: it reads the premium flag from the "prefs"
 * store, fills the adapter, and then either starts a banner load or hides the banner area.
 * onDestroyView removes that banner, so the next setup starts from an empty container.
 */
package com.tortator.conversation.speaking.talk.practise.ui.similarChats

import app.conversation.similar.NavigateToConversation
import conversation.ConversationAdapter
import app.ads.AdLoadListener
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortator.conversation.speaking.talk.practise.R
import com.tortator.conversation.speaking.talk.practise.model.chatsInfo.Conversation
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import databinding.SimilarConversationsBinding
import listeners.ConversationClickListener
import app.util.AppState
import utils.gone
import utils.isNetworkAvailable
import utils.runAction
import utils.visible

class SimilarConversationsFragment : Fragment(), ConversationClickListener {

    /**
     * Built on first access and kept for the whole fragment instance; page_title and top_menu are
     * only checked for presence and are not passed into the binding.
     */
    val binding: SimilarConversationsBinding by lazy {
        val view = layoutInflater.inflate(R.layout.fragment_similar_conversations, null, false)
        val backButton: ImageView? = view.findViewById(R.id.back_button)
        val bannerAdContainer: LinearLayout? = view.findViewById(R.id.banner_ad_container)
        val bannerAdLoadingView: TextView? = view.findViewById(R.id.bannerAdLoadingView)
        val noConversationsText: TextView? = view.findViewById(R.id.no_conversations_text)
        val similarConversationsRv: RecyclerView? = view.findViewById(R.id.similar_conversations_rv)
        // Every required view must be present; the first missing one is reported by its resource name
        val missingId = when {
            backButton == null -> R.id.back_button
            bannerAdContainer == null -> R.id.banner_ad_container
            bannerAdLoadingView == null -> R.id.bannerAdLoadingView
            noConversationsText == null -> R.id.no_conversations_text
            view.findViewById<TextView>(R.id.page_title) == null -> R.id.page_title
            similarConversationsRv == null -> R.id.similar_conversations_rv
            view.findViewById<ConstraintLayout>(R.id.top_menu) == null -> R.id.top_menu
            else -> return@lazy SimilarConversationsBinding(
                view as ConstraintLayout,
                backButton,
                bannerAdContainer,
                bannerAdLoadingView,
                noConversationsText,
                similarConversationsRv
            )
        }
        // Reached only when one of the branches above found a view missing, so missingId always
        // names a real resource.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
    private var prefs: SharedPreferences? = null
    /**
     * Exposes isPremium to Java callers as a plain public field, with no getter or setter.
     */
    @JvmField
    var isPremium = false

    private var adapter: ConversationAdapter? = null

    // The banner of the current view; the kept container holds it until the view is destroyed
    private var adView: AdView? = null


    override fun onConversationClicked(item: Conversation, isPremium: Boolean, index: Int) {
        // The clicked item, its position and the premium flag the listener reports are bundled
        // into one NavigateToConversation, which runAction carries out for this fragment.
        runAction(this, NavigateToConversation(index,item, this, isPremium))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        prefs = requireContext().getSharedPreferences("prefs", Context.MODE_PRIVATE)
        // Anything but a stored true, including a missing key, counts as non-premium.
        isPremium = prefs?.getBoolean("isPremium", false) == true
        binding.backButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // The adapter gets the premium flag only at construction, so a later change to isPremium
        // does not reach it.
        adapter = ConversationAdapter(
            requireContext(),
            isPremium,
            this)
        val layoutManager = GridLayoutManager(requireContext(), 2)
        binding.similarConversationsRv.layoutManager = layoutManager
        binding.similarConversationsRv.adapter = adapter
        try {
            adapter?.let {
                // A null chatsInfo or list, or a practiceCount outside the list, ends in an
                // exception; for example, index 3 on a two-entry list throws, and the catch below
                // shows noConversationsText instead of the grid.
                val conversations = AppState.chatsInfo?.list?.get(AppState.practiceCount)?.conversations as ArrayList<Conversation>
                it.conversations.clear()
                it.conversations.addAll(conversations)
                it.notifyDataSetChanged()
            }
            binding.similarConversationsRv.visible()
            binding.noConversationsText.gone()
        }catch (exp:Exception){
            binding.similarConversationsRv.gone()
            binding.noConversationsText.visible()
        }
        // INVISIBLE keeps the container's space in the layout while only the loading text shows.
        binding.bannerAdContainer.visibility = View.INVISIBLE
        binding.bannerAdLoadingView.visible()
        // Banner ads are only loaded for non-premium users
        if (!isPremium &&  isNetworkAvailable(requireContext())){
            val context:Context = requireContext()
            val container:LinearLayout = binding.bannerAdContainer
            // On success the loading text makes way for the ad; on error the whole banner area is
            // hidden.
            val onBannerLoadFinish:() -> Unit = {
                binding.bannerAdLoadingView.gone()
                binding.bannerAdContainer.visible()
            }
            val onBannerLoadError:() -> Unit = {
                hideBannerAd()
            }
            val adView = AdView(context, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50)
            // Kept so that onDestroyView can destroy this banner and detach it from the reused
            // container.
            this.adView = adView
            container.addView(adView)
            adView.loadAd(adView.buildLoadAdConfig().withAdListener(AdLoadListener(onBannerLoadError, onBannerLoadFinish)).build())
        }else{
            hideBannerAd()
        }
        // The parent call comes last, after all views have been set up.
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // prefs is only assigned in onActivityCreated, so before the first setup this reads false.
        isPremium = prefs?.getBoolean("isPremium", false) == true
        if (isPremium ||  !isNetworkAvailable(requireContext()) ){
            hideBannerAd()
        }
        return binding.root
    }

    override fun onDestroyView() {
        // onActivityCreated adds a new banner for the next view, so this one goes.
        adView?.let {
            it.destroy()
            binding.bannerAdContainer.removeView(it)
        }
        adView = null
        super.onDestroyView()
    }

    private fun hideBannerAd() {
        binding.bannerAdContainer.gone()
        binding.bannerAdLoadingView.gone()
    }

    /**
     * Public entry to the same hiding, for code outside this fragment.
     */
    fun showBannerAdError() = hideBannerAd()

    companion object {
        const val INITIAL_INDEX = 0
    }

}
