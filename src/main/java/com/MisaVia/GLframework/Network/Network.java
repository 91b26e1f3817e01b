/*
 * Common contract for the LAN client, the LAN server and the Play-services transport: status
 * codes, plus calls for addresses, hosting, connecting, closing and messages.
 */
package com.MisaVia.GLframework.Network;

public interface Network {
	/**
	 * Status values returned by getStatus().
	 */
	public static final int STATUS_IDLE = 0;
	public static final int STATUS_LISTENING = 1;
	public static final int STATUS_CONNECTED = 2;
	public static final int STATUS_DISCONNECTED = 3;					
	public static final int STATUS_CLOSING = 4;
	
	public void setServerAddress(String ip);
	public String getLocalAddress();
	public String getServerAddress();
	public void setPort(int port);
	public int getStatus();
	public void configRoom(int FlagConfig);
	
	public void host();//lan,local
	public void connect();
	public void close();
    
	public void sendMessage(String message);//send message to friends
}
