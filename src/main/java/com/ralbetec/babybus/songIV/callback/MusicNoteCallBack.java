/*
 * Action callback that detaches a MusicNote from its parent when an action stops, but only once
 * the note's show action reports that it has finished.
 */
package com.ralbetec.babybus.songIV.callback;

import com.ralbetec.babybus.songIV.sprite.MusicNote;
import com.wiyun.engine.actions.Action;

public class MusicNoteCallBack implements Action.Callback
{
	private MusicNote note;

	public MusicNoteCallBack( MusicNote n )
	{
		this.note = n;
	}
	
	@Override
	public void onUpdate(int actionId, float dt)
	{
		
	}
	
	@Override
	public void onStart(int actionId)
	{
		
	}
	
	@Override
	public void onStop(int actionId)
	{
		
		if( note.getShowAction().isDone() )
		{
			this.note.getParent().removeChild( this.note ,false );
		}
	}
}
