/*
 * Runs the game's LAN hosting and joining against a real socket on the other side, waits on
 * background work by polling, and checks connection status, traffic both ways and the engine calls
 * it causes. Each test starts with no network objects and empty recorded calls, and closes any
 * link it leaves.
 */
package com.MisaVia.GLframework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.MisaVia.GLframework.Network.Network;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * LAN play, run in the test network namespace: this phone is 10.214.0.2 on 10.214.0.0/24, and the
 * other phone is a plain socket of the test's on port 7214.
 */
@RunWith(RobolectricTestRunner.class)
public class LanTest
{
    private static final String ESTABLISHED = "nativeNetworkOnConnectionEstablished()";

    @Before
    public void reset()
    {
        GLGameJNILib.s_Network = null;
        GLGameJNILib.s_BroadCastNetwork = null;
        ShadowGLGameJNILib.clear();
    }

    @After
    public void close()
    {
        // Only when a test left a network to close.
        if (GLGameJNILib.s_Network != null)
        {
            GLGameJNILib.Network_Close();
        }
    }

    private static void await(BooleanSupplier condition) throws InterruptedException
    {
        // Polls the condition every 20 ms and fails with "timed out" once 20 seconds pass without
        // it holding.
        for (long end = System.currentTimeMillis() + 20000; !condition.getAsBoolean(); Thread.sleep(20))
        {
            assertTrue("timed out", System.currentTimeMillis() < end);
        }
    }

    /** Two messages each way between this phone and the other one, then the link is closed. */
    private static void talkAndClose(Socket otherPhone) throws Exception
    {
        // The link is made in the background, so wait for its report.
        await(() -> ShadowGLGameJNILib.calls().contains(ESTABLISHED));
        assertTrue(GLGameJNILib.Network_IsConnected());
        // A missing line then fails the read after 10 seconds instead of hanging.
        otherPhone.setSoTimeout(10000);
        BufferedReader in = new BufferedReader(new InputStreamReader(otherPhone.getInputStream()));
        // Auto-flush, so each println leaves at once.
        PrintWriter out = new PrintWriter(otherPhone.getOutputStream(), true);
        GLGameJNILib.Network_SendMessage("shot 1");
        GLGameJNILib.Network_SendMessage("shot 2");
        // Each sent message arrives as its own line, in the order sent.
        assertEquals("shot 1", in.readLine());
        assertEquals("shot 2", in.readLine());
        for (String line : new String[] {"hit 1", "hit 2"})
        {
            out.println(line);
            // The engine gets the message with its newline and its length: "hit 1" plus the
            // newline is 6 characters.
            String received = "nativeNetworkOnReceiveMessage(" + line + "\n, 6)";
            await(() -> ShadowGLGameJNILib.calls().contains(received));
        }
        // Exactly one connection report and each message once, in order, with nothing else.
        assertEquals(List.of(ESTABLISHED, "nativeNetworkOnReceiveMessage(hit 1\n, 6)",
                "nativeNetworkOnReceiveMessage(hit 2\n, 6)"), ShadowGLGameJNILib.calls());
        GLGameJNILib.Network_Close();
        // End of stream: closing on the game's side closed the other end's link.
        assertNull(in.readLine());
    }

    @Test
    public void hostTalksWithTheOtherPhone() throws Exception
    {
        GLGameJNILib.Network_Host();
        // Connecting before the game listens on the port could be refused.
        await(() -> GLGameJNILib.s_Network.getStatus() == Network.STATUS_LISTENING);
        try (Socket otherPhone = new Socket("10.214.0.2", 7214))
        {
            talkAndClose(otherPhone);
        }
    }

    @Test
    public void joinFindsTheHostOnTheLanAndKeepsOnlyItsProbe() throws Exception
    {
        try (ServerSocket otherPhone = new ServerSocket(7214))
        {
            GLGameJNILib.Network_Connect();
            List<Network> probes = new ArrayList<>(GLGameJNILib.s_BroadCastNetwork);
            // One probe per host of the /24, 0 to 255; the probe at index i targets host i, as
            // index 7 shows.
            assertEquals(256, probes.size());
            assertEquals("10.214.0.7", probes.get(7).getServerAddress());
            otherPhone.setSoTimeout(10000);
            try (Socket link = otherPhone.accept())
            {
                await(() -> ShadowGLGameJNILib.calls().contains(ESTABLISHED));
                // The probe for the game's own host number, 2, reaches the server socket and
                // becomes the kept network; the loop shows no other probe connected.
                assertEquals(probes.get(2), GLGameJNILib.s_Network);
                probes.remove(2);
                for (Network probe : probes)
                {
                    assertNotEquals(Network.STATUS_CONNECTED, probe.getStatus());
                }
                talkAndClose(link);
            }
        }
    }

    @Test
    public void joinWithNoHostEndsUnconnectedAndClosesEveryProbe() throws Exception
    {
        GLGameJNILib.Network_Connect();
        List<Network> probes = new ArrayList<>(GLGameJNILib.s_BroadCastNetwork);
        // Probes fail in the background; wait until all report disconnected.
        await(() -> probes.stream().allMatch(probe -> probe.getStatus() == Network.STATUS_DISCONNECTED));
        assertFalse(GLGameJNILib.Network_IsConnected());
        assertEquals(List.of(), ShadowGLGameJNILib.calls());
        GLGameJNILib.Network_Close();
        // Closing puts every probe back to idle.
        assertTrue(probes.stream().allMatch(probe -> probe.getStatus() == Network.STATUS_IDLE));
    }

    @Test
    public void hostIsIdleAgainWhenTheOtherPhoneLeaves() throws Exception
    {
        GLGameJNILib.Network_Host();
        await(() -> GLGameJNILib.s_Network.getStatus() == Network.STATUS_LISTENING);
        // The other phone connects and leaves at once.
        new Socket("10.214.0.2", 7214).close();
        await(() -> GLGameJNILib.s_Network.getStatus() == Network.STATUS_IDLE);
        // The brief link was still reported established, once, with nothing else.
        assertEquals(List.of(ESTABLISHED), ShadowGLGameJNILib.calls());
        assertFalse(GLGameJNILib.Network_IsConnected());
    }
}
