/*
 * Waits on a background thread for one TCP client and hands each chunk of bytes it reads to native
 * code. host() starts run() on a new thread, but only from IDLE. run() binds a ServerSocket on
 * mPort, blocks in accept(), then runs the same read loop as LanClient, reporting the connection
 * with false. After the session both sockets are closed, so serving again needs another host().
 */
package com.MisaVia.GLframework.Network;

import com.MisaVia.GLframework.GLGameJNILib;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Enumeration;

public class LanServer implements Network, Runnable {
	
	private String mServerIp = "127.0.0.1";
	private int mPort = 7214;
	
	private volatile int mStatus = Network.STATUS_IDLE;

	private Thread mServerThread;
	private ServerSocket mServerSocket;
	private Socket mClientSocket;
	private PrintWriter mOutStream;
	
	public LanServer() {
		
	}
	
	/**
	 * Does the same lookup as LanClient: stores the first non-loopback IPv4 address in mServerIp
	 * and returns it. If none is found it returns null and leaves mServerIp unchanged.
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
	
	public void setServerAddress(String ip) {
		mServerIp = ip;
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
		//don't need for server
	}
	
	public void host() {
		if(mStatus == STATUS_IDLE) {//be carefull with call host more than once
			mServerThread = new Thread(this);
			mServerThread.start();
		}
	}
	
	public void connect() {
		//don't need for server
	}
	
	/**
	 * Closing the server socket makes a pending accept() throw, and closing the client socket
	 * makes a blocked read throw, so run() ends in either phase.
	 */
	public void close() {
		if(mServerSocket == null) {
			mStatus = Network.STATUS_IDLE;
		} else {
			try {
				mServerSocket.close();
				// Also ends a session in progress: its blocked read throws.
				if(mClientSocket != null) mClientSocket.close();
				mStatus = Network.STATUS_IDLE;
			} catch (IOException ioe) {
			}
		}
	}
	
    public void sendMessage(String message) {
    	//TODO copy from a external thread.
    	mOutStream.println(message);
   	 	mOutStream.flush();
    }

	@Override
	public void run() {
		try {
			// mServerIp is only checked for null; the socket binds mPort on the wildcard address.
			// With a null address run() returns at once and the status stays IDLE.
			if(mServerIp != null){
				mServerSocket = new ServerSocket(mPort);
				mStatus = Network.STATUS_LISTENING;
			
                // Kept in mClientSocket so that close() from another thread can end the session.
                Socket client = mClientSocket = mServerSocket.accept();
                mStatus = Network.STATUS_CONNECTED;

                try {
                	mOutStream = new PrintWriter(new OutputStreamWriter(client.getOutputStream()));
                    InputStream in = client.getInputStream();
                    GLGameJNILib.OnConnectionEstablished(this, false);
                    
					int capacity = 1024;
					ByteBuffer bb = ByteBuffer.allocateDirect(capacity);
					byte ch[] = new byte[bb.capacity()];
					while (true) {
						int numchar = in.read(ch);
						// The status test stops the loop once close() or an error has moved
						// mStatus away from CONNECTED.
						if (numchar == -1 || mStatus != STATUS_CONNECTED) break;
						((Buffer) bb).clear();
						bb.put(ch, 0, numchar);	
 						GLGameJNILib.nativeNetworkOnReceiveMessage(bb, numchar);
					}
                    in.close();
                    mOutStream.close();
                    mStatus = Network.STATUS_IDLE;
                } catch (Exception ex) {
                	ex.printStackTrace();
                	// An I/O error during the session is reported as DISCONNECTED. A normal end of
                	// stream sets IDLE, as in LanClient.
                	mStatus = Network.STATUS_DISCONNECTED;
                }
                client.close();
                mServerSocket.close();
            }
		} catch (Exception ex) {
			ex.printStackTrace();
			// Bind failures, such as a port already in use, and errors from accept() end here as
			// DISCONNECTED. host() then does nothing until close() resets the status to IDLE.
			mStatus = Network.STATUS_DISCONNECTED;
        }
    }
}
