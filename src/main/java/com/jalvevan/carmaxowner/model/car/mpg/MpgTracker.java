/*
 * Keeps fill-ups sorted by descending mileage and derives each one's miles per gallon from the gap
 * to the next-older entry. Every add re-sorts the list, and removals keep its order.
 */
package com.jalvevan.carmaxowner.model.car.mpg;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MpgTracker {

	private List<FillUp> mFillUps;

	public MpgTracker(List<FillUp> fillups) {
		// Keeps the caller's list itself, so it must support add and remove, and outside changes
		// show up here.
		this.mFillUps = fillups;
	}

	public void addAllFillUps(List<FillUp> fillups) {
		this.mFillUps.addAll(fillups);
		this.sort();
	}

	public void addFillUp(FillUp pFillUp) {
		this.mFillUps.add(pFillUp);
		this.sort();
	}

	public FillUp getFillUp(int pFillUpIndex) {
		return this.mFillUps.get(pFillUpIndex);
	}

	public int getFillUpCount() {
		return this.mFillUps.size();
	}

	/**
	 * Example: 10 gallons at 10300 miles, with the next entry at 10000, gives 300 / 10 = 30. The
	 * lowest-mileage entry or zero gallons gives -1.
	 */
	public float getMpgForFillUp(FillUp pFillUp) {

		FillUp lFillUp = null;

		int lIndex = this.mFillUps.indexOf(pFillUp);

		// the list is sorted by descending mileage, so the next entry is the previous fill-up
		if (lIndex < this.getFillUpCount() - 1)
			lFillUp = this.getFillUp(lIndex + 1);

		if ((lFillUp != null) && (pFillUp.getGallons() > 0))
			return (pFillUp.getMileage() - lFillUp.getMileage())
					/ pFillUp.getGallons();

		return -1;
	}

	public void removeAllFillUps(List<FillUp> fillups) {
		this.mFillUps.removeAll(fillups);
	}

	public void removeFillUp(FillUp pFillUp) {
		this.mFillUps.remove(pFillUp);
	}

	public void removeFillUp(int pFillUpIndex) {
		this.mFillUps.remove(pFillUpIndex);
	}

	public void sort() {
		Collections.sort(this.mFillUps, new FillUpComparator());
	}

	public class FillUpComparator implements Comparator<FillUp> {

		/**
		 * Sorts in descending order of mileage.
		 */
		@Override
		public int compare(FillUp o1, FillUp o2) {
			return (o2.getMileage() - o1.getMileage());
		}
	}

}
