package com.talvovex.aegame.h.c;

import com.talvovex.aegame.activity.MGame;
import com.talvovex.aegame.ui.button.ToggleButton;

import java.util.ArrayList;

import org.andengine.opengl.texture.region.TiledTextureRegion;

public class Block extends ToggleButton{
	
	private ArrayList<Block> group;
	private int index;

	public Block(MGame context, float x, float y,
			TiledTextureRegion textureRegion) {
		super(context, x, y, textureRegion);
		turnOff();
	}

	public Block(MGame context, int id) {
		super(context, id, false);
		turnOff();
	}

	// Turns off every block in the group, so only this one stays on.

	@Override
	protected void updateFace(){
		if(group != null) {
			int count = group.size();
			for(int i = 0; i < count; i++){
				group.get(i).turnOff();
			}
		}
		on = true;
		super.updateFace();
	}

	// Adds this block to the group; a new group is made when null is given.
	
	public void joinGroup(ArrayList<Block> group ){
		if ( group == null){
			group = new ArrayList<Block>();
		}
		this.group = group;
		this.index = group.size();
		group.add(this);
	}
	
	public int getIndex() {
		return index;
	}
}
