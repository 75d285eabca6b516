/*
 * Plays a list of banner videos as one muted, looping playlist on a player taken from
 * PlayerProvider, with a numbered indicator and a title that follow the current item. loadBanners
 * copies the list, rebuilds the indicator, turns each bannerUrl into a media source in list order
 * and starts playback. The player listener then updates the title and indicator on each item
 * change, and reports errors through BannerListener before showing a placeholder. A video click
 * reports the current index to the listener. The host drives pausePlayer, resumePlayer and
 * releasePlayer.
 */
package com.vallarel.photo.ai.func.home.banner

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.common.utils.clickWithTrigger
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.quaterel.qhy.R
import com.melvozo.picpik.aigpt.cn.databinding.LayoutHomeBannerBinding
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.ExoPlayer
import app.home.ui.AppSession
import app.core.util.PlayerProvider
import app.data.BannerItem as BannerBean
import app.media.preload.SyncSettings
import app.ui.ColorTextView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class BannerLayoutView(context: Context, attributeSet: AttributeSet) :
    FrameLayout(context, attributeSet) {

    private var bannerListener: BannerListener? = null
    val bannerList = ArrayList<BannerBean>()
    /**
     * Inflated without a parent, so the root is attached by hand with addView in init.
     */
    private val binding = LayoutHomeBannerBinding.inflate(LayoutInflater.from(context))
    /**
     * Index into bannerList of the item on screen, as reported by onBannerClick.
     */
    private var currentBannerPosition = 0
    private var player: ExoPlayer? = null
    /**
     * Failures since the last STATE_READY, so each recovery to ready allows one more retry
     * request.
     */
    private var retryCount = 0

    /**
     * An empty or one-item list hides the indicator. Otherwise a new navigator is built on each
     * call, so a reload replaces the old tabs.
     */
    private fun setupIndicator(list: ArrayList<BannerBean>) {
        if (list.size <= 1) {
            binding.indicator.visibility = GONE
            return
        }
        binding.indicator.visibility = VISIBLE
        val commonNavigator = net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator(context)
        commonNavigator.adapter = BannerIndicatorAdapter(list)
        binding.indicator.navigator = commonNavigator
    }

    /**
     * Numbered tabs only: getIndicator returns null, so no extra indicator shape is drawn.
     */
    class BannerIndicatorAdapter(val list: ArrayList<BannerBean>) :
        net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {

        override fun getCount(): Int {
            return list.size
        }

        override fun getIndicator(context: Context): IPagerIndicator? {
            return null
        }

        override fun getTitleView(context: Context, position: Int): IPagerTitleView {
            val colorTransitionPagerTitleView = ColorTextView(context)
            // Shown numbers start at 1, so position 0 reads "1".
            colorTransitionPagerTitleView.text = "${position + 1}"
            colorTransitionPagerTitleView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            colorTransitionPagerTitleView.textSize = 12f
            colorTransitionPagerTitleView.setNormalColor(
                colorTransitionPagerTitleView.resources.getColor(
                    R.color.dk
                )
            )
            colorTransitionPagerTitleView.setSelectedColor(
                colorTransitionPagerTitleView.resources.getColor(
                    R.color.m7
                )
            )
            return colorTransitionPagerTitleView
        }
    }

    init {
        // With REPEAT_MODE_ALL set in loadBanners, next on the last item wraps to the first and
        // previous on the first wraps to the last.
        binding.playNext.clickWithTrigger {
            player?.seekToNextMediaItem()
        }
        binding.playPrevious.clickWithTrigger {
            player?.seekToPreviousMediaItem()
        }
        addView(binding.root)
        // Fetched once, so every loadBanners call reuses this player.
        player = PlayerProvider.getInstance().obtainPlayer(context)
    }

    private val playerListener = object : Player.Listener {

        override fun onPlaybackStateChanged(playbackState: Int) {
            // Reaching ready clears the retry counter, the placeholder and the session-wide error
            // flag.
            if (playbackState == Player.STATE_READY) {
                retryCount = 0
                binding.bannerPlaceholder.visibility = GONE
                AppSession.get().setIsBannerError(false)
            }
        }

        // The first failure asks the listener to retry, later ones show the placeholder
        override fun onPlayerError(error: PlaybackException) {
            if (retryCount > 0) {
                binding.bannerPlaceholder.visibility = VISIBLE
                AppSession.get().setIsBannerError(true)
                return
            }
            ++retryCount
            bannerListener?.onPlaybackFailed()
        }

        override fun onEvents(player: Player, events: Player.Events) {
            // One callback can carry several batched events, so each one is checked.
            for (index in 0 until events.size()) {
                when (events.get(index)) {
                    // a media item transition refreshes the title and indicator
                    Player.EVENT_MEDIA_ITEM_TRANSITION -> {
                        updateCurrentBanner()
                    }
                }
            }
        }
    }

    fun releasePlayer() {
        player?.run {
            release()
        }
    }

    fun pausePlayer() {
        player?.run {
            pause()
        }
    }

    fun resumePlayer() {
        player?.run {
            play()
        }
    }

    fun loadBanners(list: ArrayList<BannerBean>) {
        bannerList.clear()
        bannerList.addAll(list)
        setupIndicator(bannerList)
        binding.videoPlayer.clickWithTrigger {
            bannerListener?.onBannerClick(currentBannerPosition)
        }
        val mediaSourceList = ArrayList<MediaSource>()
        // Media sources are added in list order, so a playlist index equals the bannerList index
        // that updateCurrentBanner and click reports rely on.
        bannerList.forEach { bannerBean ->
            val url = bannerBean.bannerUrl
            val mediaSource =
                SyncSettings.getInstance().createMediaSource(url)
            mediaSourceList.add(mediaSource)
        }

        binding.videoPlayer.player = player
        player?.run {
            setMediaSources(mediaSourceList)
            addListener(playerListener)
            // Muted, looping over the whole list, and playing as soon as it is prepared.
            volume = 0f
            repeatMode = Player.REPEAT_MODE_ALL
            prepare()
            playWhenReady = true
        }
    }

    private fun updateCurrentBanner() {
        if (player == null) {
            return
        }
        // A player index past the list end falls back to 0. For example, index 2 with two banners
        // shows banner 0.
        if (player?.currentMediaItemIndex != null) {
            currentBannerPosition = player?.currentMediaItemIndex!!
            if (currentBannerPosition >= bannerList.size) {
                currentBannerPosition = 0
            }
            // For an empty list the position is already reset to 0, but the title and indicator
            // keep their old state.
            if (bannerList.isEmpty()) {
                return
            }
            val bannerBean = bannerList[currentBannerPosition]
            binding.bannerTitle.text = bannerBean.bannerTitle
            binding.indicator.onPageSelected(currentBannerPosition)
        }
    }

    fun setOnBannerListener(listener: BannerListener) {
        this.bannerListener = listener
    }

    interface BannerListener {
        fun onBannerClick(position: Int)
        fun onPlaybackFailed()
    }
}
