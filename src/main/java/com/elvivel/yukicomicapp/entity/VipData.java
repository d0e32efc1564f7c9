/*
 * Wraps one Vip reference, which is null until set.
 */
package com.elvivel.yukicomicapp.entity;

public class VipData {
 private Vip vip;

public void setVip(Vip vip) {
	this.vip = vip;
}

public Vip getVip() {
	return vip;
}
}
