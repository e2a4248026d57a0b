/*
 * Turns on the block at an index, or the first block when the index falls outside the list.
 */
package com.talvovex.aegame.h.c;

import java.util.ArrayList;

public class BlockList extends ArrayList<Block>{

	private static final long serialVersionUID = 1L;

	public void turnOn(int idx) {
		Block block;
		if((idx < 0) || (idx > (size() - 1))){
			block = get(0);
		} else {
			block = get(idx);
		}
		block.turnOn();
	}
}
