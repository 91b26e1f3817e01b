package com.MisaVia.RealCarom;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.os.Build;
import android.os.Bundle;

import com.MisaVia.GLframework.AccelerometerHandler;
import com.MisaVia.GLframework.GLGameActivity;
import com.MisaVia.GLframework.GLGameJNILib;
import com.MisaVia.GLframework.GyroscopeHandler;
import com.MisaVia.GLframework.MagnetHandler;

public class GameActivity
	extends GLGameActivity
	implements MagnetHandler.OnCardboardTriggerListener
{
	private volatile boolean m_isCardboardEnabled;

	@Override
	protected void onCreate( final Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );

		// Cardboard mode starts off. The sensors and magnet trigger stay unset until
		// SwitchCardboard(true) is called.
		m_isCardboardEnabled = false;

		// デフォルトのルーム設定は500に設定。変更する場合はここの数値を変える
		s_RoomConfig = 500;
	}

	@Override
	protected void onPause()
	{
		super.onPause();

		// The handlers are still missing when SwitchCardboard(true) has set the flag but its
		// runnable has not run yet.
		if ( m_isCardboardEnabled && m_Accel != null )
		{
			// ゲーム停止時登録済みのセンサ類を終了する
			m_Accel.Release(this);
			m_Accel = null;
			m_Gyro.Release(this);
			m_Gyro = null;

			// 磁気トリガーを停止
			m_Magnet.stop();
		}
	}

	@Override
	protected void onResume()
	{
		super.onResume();

		// Gyro and accelerometer handlers are rebuilt here because onPause nulls them. The magnet
		// handler is kept and only restarted.
		if ( m_isCardboardEnabled )
		{
			// ゲーム再開時にセンサー類を再度有効にする
			m_Gyro = new GyroscopeHandler( this );
			m_Accel = new AccelerometerHandler( this );

			// 磁気トリガーを再開
			m_Magnet.start();
		}
	}

	@TargetApi( Build.VERSION_CODES.HONEYCOMB )
	public void ToForeground()
	{
		m_IsInBackground = false;
		final ActivityManager am = (ActivityManager) getSystemService( ACTIVITY_SERVICE );
		// moveTaskToFront needs API 11. On older versions only the background flag is cleared.
		if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB )
		{
			am.moveTaskToFront( getTaskId(), 0 );
		}
	}


	@Override
	public void SwitchCardboard(boolean isOn)
	{
		if ( isOn )
		{
			// 既に初期化済みか否か
			if ( !m_isCardboardEnabled )
			{
				// センサーの再設定
				final GameActivity activity = this;
				this.runOnUiThread(
						new Runnable()
						{
							@Override
							public void run()
							{
								// Run after a pause, this leaves the sensors as onPause leaves them, and
								// onResume starts them.
								if ( !isInBackground() )
								{
									// センサーの初期化
									m_Gyro = new GyroscopeHandler( activity );
									m_Accel = new AccelerometerHandler( activity );
								}
								// 磁気トリガー準備
								m_Magnet = new MagnetHandler(activity);
								m_Magnet.setOnCardboardTriggerListener( activity );
								// 磁気トリガー開始
								if ( !isInBackground() ) m_Magnet.start();
							}
						}
				);

				// The flag changes on the calling thread, so a repeated call posts nothing; the
				// handlers exist only once the posted runnable has run.
				m_isCardboardEnabled = true;
			}
		}
		else
		{
			if ( m_isCardboardEnabled )
			{
				// 登録済みのセンサー類を終了
				final GameActivity activity = this;
				this.runOnUiThread(
						new Runnable()
						{
							@Override
							public void run()
							{
								// センサー停止 (onPause has already stopped them while paused)
								if ( m_Accel != null )
								{
									m_Accel.Release( activity );
									m_Accel = null;
									m_Gyro.Release( activity );
									m_Gyro = null;
								}

								// 磁気トリガー停止
								m_Magnet.stop();
								m_Magnet = null;
							}
						}
				);

				m_isCardboardEnabled = false;
			}
		}
	}


	@Override
	public void onCardboardTrigger()
	{
		// Forwards the magnet trigger to native code.
		GLGameJNILib.nativeOnCardboardTrigger();
	}


}
