/*
 * Connects to a TCP server on a background thread and hands each chunk of bytes it reads to native
 * code. connect() starts run() on a new thread, but only from IDLE. run() opens the socket,
 * creates the writer that sendMessage() needs, reports the connection and reads until end of
 * stream or a status change. mStatus is volatile because the reader thread writes it while other
 * threads read it or reset it through close().
 */
package com.MisaVia.GLframework.Network;

import com.MisaVia.GLframework.GLGameJNILib;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.Socket;
import java.net.SocketException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Enumeration;

public class LanClient implements Network, Runnable {
	
	private String mServerIp = "127.0.0.1";
	private int mPort = 7214;
	
	private Socket mClientSocket;
	private PrintWriter mOutStream;
	private volatile int mStatus = Network.STATUS_IDLE;
	
	private Thread mClientThread;
	
	public LanClient() {
		
	}
	
	public void setServerAddress(String ip) {
		mServerIp = ip;
	}
	
	/**
	 * Returns the first non-loopback address of at most 4 bytes, that is an IPv4 address, and also
	 * stores it as the server address. Returns null when none is found or the interfaces can't be
	 * listed.
	 */
	public String getLocalAddress() {
		try {
	        for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();) {
	            NetworkInterface intf = en.nextElement();
	            for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements();) {
	                InetAddress inetAddress = enumIpAddr.nextElement();
	                if (!inetAddress.isLoopbackAddress()) {
	                	byte[] ip = inetAddress.getAddress();
	                	if (ip.length <= 4) {
	                		mServerIp = inetAddress.getHostAddress();
	                		return mServerIp;
	                	}
	                }
	            }
	        }
	    } catch (SocketException ex) {
	    	ex.printStackTrace();
	    }
		
		return null;
	}
	
	public String getServerAddress() {
		return mServerIp;
	}
	
	public void setPort(int port) {
		mPort = port;
	}
	
	public int getStatus() {
		return mStatus;
	}
	
	public void configRoom(int FlagConfig) {
		//don't need for client
	}
	
	public void host() {
		//Don't need for client
	}
	
	public void connect() {
		// A second call while LISTENING or CONNECTED is ignored. After a DISCONNECTED end, close()
		// must be called to get back to IDLE.
		if(mStatus == STATUS_IDLE) {//be carefull with call connect more than once
			mClientThread = new Thread(this);
			mClientThread.start();
		}
	}
	
	public void close() {
		if(mClientSocket == null) {
			mStatus = Network.STATUS_IDLE;
		} else {
			try {
				mClientSocket.close();
				mStatus = Network.STATUS_IDLE;
			} catch (IOException ioe) {
			}
		}
	}
	
    /**
     * Valid only once run() has created mOutStream. Each message is written as one line and
     * flushed at once.
     */
    public void sendMessage(String message) {
    	//TODO copy from a external thread.
    	mOutStream.println(message);
   	 	mOutStream.flush();
    }

	@Override
	public void run() {
		try {
			mStatus = Network.STATUS_LISTENING;

            InetAddress serverAddr = InetAddress.getByName(mServerIp);
            mClientSocket = new Socket(serverAddr, mPort);
            
            mStatus = Network.STATUS_CONNECTED;
            
            try {
            	mOutStream = new PrintWriter(new OutputStreamWriter(mClientSocket.getOutputStream()));
				InputStream in = mClientSocket.getInputStream();
				GLGameJNILib.OnConnectionEstablished(this, true);
				
				int capacity = 1024;
				ByteBuffer bb = ByteBuffer.allocateDirect(capacity);
				// The array is as large as the direct buffer, so a read always fits. For example,
				// with a read of 300 bytes, clear() resets the position to 0, put() copies bytes 0
				// to 299 and native code gets the count 300.
				byte ch[] = new byte[bb.capacity()];
				while (true) {
					int numchar = in.read(ch);
					if (numchar == -1 || mStatus != STATUS_CONNECTED) break;
					((Buffer) bb).clear();
					bb.put(ch, 0, numchar);	
 					GLGameJNILib.nativeNetworkOnReceiveMessage(bb, numchar);
				}
                mOutStream.close();
				in.close();
				mStatus = Network.STATUS_IDLE;
			} catch (Exception e) {
				// An I/O error during the session is reported as DISCONNECTED, as in LanServer.
				mStatus = Network.STATUS_DISCONNECTED;
			}
            mClientSocket.close();
        } catch (Exception e) {
        	mStatus = Network.STATUS_DISCONNECTED;
        }
	}
}
