/*
 * Checks that opening a work's detail screen with an HLS URL gives its player view a player. That
 * player must request the playlist from a local server socket. The StoryStats pool count must read
 * 19 while the screen holds the player and 20 once the screen is paused.
 */
package com.vallarel.photo.ai.template.widget;

import android.app.Activity;
import android.os.Looper;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;

import app.media.preload.StoryStats;
import app.model2.IndividualProductItemEntity;
import com.quaterel.qhy.R;
import com.vallarel.photo.ai.AfterConsent;
import com.vallarel.photo.ai.func.mine.MyWorksDetailActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerViewTest {

    /** A work's HLS video plays on a pooled player that loads the playlist; pausing returns the player to the pool. */
    @Test
    public void hlsVideoPlaysOnAPooledPlayerThatGoesBackOnPause() throws Exception {
        AfterConsent.start();
        // Port 0 lets the system pick a free port. The socket plays the video server, so the test
        // can see the request the player makes.
        try (ServerSocket server = new ServerSocket(0)) {
            // accept() throws SocketTimeoutException after 20 seconds, so a player that never
            // connects fails the test instead of hanging it.
            server.setSoTimeout(20000);
            IndividualProductItemEntity work = new IndividualProductItemEntity(1, 2, "r", "", "", "", "", "", "", "work", "");
            // The playlist URL points at the port the server socket was given.
            work.setResultM3u8Url("http://127.0.0.1:" + server.getLocalPort() + "/work.m3u8");
            Activity home = Robolectric.buildActivity(Activity.class).setup().get();
            // start builds the launch Intent from home, but Robolectric only records it. The test
            // takes that recorded Intent and builds the detail screen from it, so the work arrives
            // the way the app passes it.
            MyWorksDetailActivity.Companion.start(home, work);
            ActivityController<MyWorksDetailActivity> works = Robolectric.buildActivity(MyWorksDetailActivity.class,
                    shadowOf(home).getNextStartedActivity()).setup();
            StyledPlayerView view = works.get().findViewById(R.id.styledPlayerView);
            assertNotNull(view.getPlayer());
            assertEquals(19, StoryStats.companion.getInstance().size);
            // Blocks until the player connects. Only the request line is read, and the socket is
            // closed without a reply, so playback goes no further.
            try (Socket socket = server.accept()) {
                String request = new BufferedReader(new InputStreamReader(socket.getInputStream())).readLine();
                assertTrue(request, request.startsWith("GET /work.m3u8"));
            }
            // Pausing must hand the player back. Idling then runs anything posted to the main
            // looper before the count is read again.
            works.pause();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(20, StoryStats.companion.getInstance().size);
        }
    }
}
