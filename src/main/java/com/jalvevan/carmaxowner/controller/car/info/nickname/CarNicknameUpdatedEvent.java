package com.jalvevan.carmaxowner.controller.car.info.nickname;

/**
 * An event signaling that a car edit nickname event has taken place.
 */
public class CarNicknameUpdatedEvent {

    /**
     * Identifies which car's nickname changed, so subscribers can match the event to their own
     * car.
     */
    public final long stockNumber;

    public final String nickname;

    public CarNicknameUpdatedEvent(long stockNumber, String nickname) {
        this.stockNumber = stockNumber;
        this.nickname = nickname;
    }

}
