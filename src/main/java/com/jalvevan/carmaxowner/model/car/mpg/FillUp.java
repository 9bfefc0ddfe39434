/*
 * Plain record of one fuel stop: odometer mileage, gallons added and a millisecond timestamp,
 * which MpgTracker uses to order entries and compute miles per gallon.
 */
package com.jalvevan.carmaxowner.model.car.mpg;

public class FillUp {

	private float mGallons;
	private int mMileage;
	private long mTimeStampMS;

	public FillUp() {

	}

	public FillUp(int pMileage, float pGallons, long pTimeStampMS) {
		this.mMileage = pMileage;
		this.mGallons = pGallons;
		this.mTimeStampMS = pTimeStampMS;
	}

	public float getGallons() {
		return mGallons;
	}

	public int getMileage() {
		return this.mMileage;
	}

	public long getTimeStamp() {
		return mTimeStampMS;
	}

}
