/*
 * Abstract base holding two int flags, ableType and opened, both starting at 1, each with a plain
 * getter and setter; ableType is also visible to the package.
 */
package com.prinolix.qrcode.shandong.tengzhou.net.getbean;

public abstract class TypeAbleEnty {

	int ableType = 1;
	private int opened = 1;

	public int getOpened() {
		return opened;
	}

	public void setOpened(int ifOpen) {
		this.opened = ifOpen;
	}

	public int getAbleType() {
		return ableType;
	}

	public void setAbleType(int ableType) {
		this.ableType = ableType;
	}

}
