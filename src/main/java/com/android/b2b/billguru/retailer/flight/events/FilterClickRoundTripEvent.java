/*
 * Round-trip counterpart of FilterClickEvent. Each of the four "from" time flags gains a matching
 * "to" flag for the return leg. The applied flag is a boxed Boolean reached through getApplied and
 * setApplied. The no-arg constructor sets All and earliestfirst true and every other flag false.
 * The full constructor takes every flag. The six-argument constructor takes only the stop flags
 * plus duration and price, and the one-argument constructor takes only nonStopOnly. Duration is
 * shared with getPosition and setPosition.
 */
package com.android.b2b.billguru.retailer.flight.events;

import java.io.Serializable;

public class FilterClickRoundTripEvent implements Serializable {
    private Boolean nonStopOnly;
    /**
     * Boxed, unlike FilterClickEvent's primitive flag. It is null after the six-argument and
     * one-argument constructors, so unboxing getApplied() there would throw.
     */
    private Boolean isApplied;

    /**
     * Outbound ("from") and return ("to") flags come in pairs for each of the four slots. Each is
     * primitive, so it defaults to false when a constructor skips it.
     */
    private boolean moonfrom;
    private boolean moonto;
    private boolean sunrisefrom;
    private boolean sunriseto;
    private boolean sunfrom;
    private boolean sunto;
    private boolean sunsetfrom;
    private boolean sunsetto;

    private boolean earliestfirst;
    private boolean lowestfirst;
    private boolean highestfirst;
    private boolean lastfirst;

    public Boolean getApplied() {
        return isApplied;
    }

    public void setApplied(Boolean applied) {
        isApplied = applied;
    }

    private Boolean All;
    private Boolean oneStop;
    private Boolean nonrefundable;

    /**
     * Yields an unapplied filter showing all stop counts, sorted earliest first.
     */
    public FilterClickRoundTripEvent() {
        nonrefundable = false;
        All = true;
        oneStop = false;
        nonStopOnly = false;
        isApplied = false;
        moonfrom = false;
        moonto = false;
        sunrisefrom = false;
        sunriseto = false;
        sunfrom = false;
        sunto = false;
        sunsetfrom = false;
        sunsetto = false;
        earliestfirst = true;
        lowestfirst = false;
        highestfirst = false;
        lastfirst = false;
    }


    public boolean isMoonfrom() {
        return moonfrom;
    }

    public void setMoonfrom(boolean moonfrom) {
        this.moonfrom = moonfrom;
    }

    public boolean isMoonto() {
        return moonto;
    }

    public void setMoonto(boolean moonto) {
        this.moonto = moonto;
    }

    public boolean isSunrisefrom() {
        return sunrisefrom;
    }

    public void setSunrisefrom(boolean sunrisefrom) {
        this.sunrisefrom = sunrisefrom;
    }

    public boolean isSunriseto() {
        return sunriseto;
    }

    public void setSunriseto(boolean sunriseto) {
        this.sunriseto = sunriseto;
    }

    public boolean isSunfrom() {
        return sunfrom;
    }

    public void setSunfrom(boolean sunfrom) {
        this.sunfrom = sunfrom;
    }

    public boolean isSunto() {
        return sunto;
    }

    public void setSunto(boolean sunto) {
        this.sunto = sunto;
    }

    public boolean isSunsetfrom() {
        return sunsetfrom;
    }

    public void setSunsetfrom(boolean sunsetfrom) {
        this.sunsetfrom = sunsetfrom;
    }

    public boolean isSunsetto() {
        return sunsetto;
    }

    public void setSunsetto(boolean sunsetto) {
        this.sunsetto = sunsetto;
    }

    public boolean isLastfirst() {
        return lastfirst;
    }

    public void setLastfirst(boolean lastfirst) {
        this.lastfirst = lastfirst;
    }

    public boolean isEarliestfirst() {
        return earliestfirst;
    }

    public void setEarliestfirst(boolean earliestfirst) {
        this.earliestfirst = earliestfirst;
    }

    public boolean isLowestfirst() {
        return lowestfirst;
    }

    public void setLowestfirst(boolean lowestfirst) {
        this.lowestfirst = lowestfirst;
    }

    public boolean isHighestfirst() {
        return highestfirst;
    }

    public void setHighestfirst(boolean highestfirst) {
        this.highestfirst = highestfirst;
    }

    /**
     * Time parameters alternate from/to per slot. Sort parameters follow as earliestfirst,
     * lastfirst, lowestfirst, highestfirst, then applied. Duration and price are left at zero.
     */
    public FilterClickRoundTripEvent(boolean nonStopOnly, boolean all, boolean oneStop, boolean nonrefundable,
                                     boolean moonfrom, boolean moonto, boolean sunrisefrom, boolean sunriseto,
                                     boolean sunfrom, boolean sunto, boolean sunsetfrom, boolean sunsetto,
                                     boolean earliestfirst, boolean lastfirst, boolean lowestfirst,
                                     boolean highestfirst, boolean applied) {
        this.nonStopOnly = nonStopOnly;
        All = all;
        this.oneStop = oneStop;
        this.nonrefundable = nonrefundable;
        this.moonfrom = moonfrom;
        this.moonto = moonto;
        this.sunrisefrom = sunrisefrom;
        this.sunriseto = sunriseto;
        this.sunfrom = sunfrom;
        this.sunto = sunto;
        this.sunsetfrom = sunsetfrom;
        this.sunsetto = sunsetto;
        this.lastfirst = lastfirst;
        this.earliestfirst = earliestfirst;
        this.lowestfirst = lowestfirst;
        this.highestfirst = highestfirst;
        this.isApplied = applied;
    }


    /**
     * Takes the stop filters as boxed values, so nulls pass straight through. All time and sort
     * flags stay false, including earliestfirst, and isApplied stays null.
     */
    public FilterClickRoundTripEvent(Boolean nonStopOnly, Boolean all, Boolean oneStop, Boolean nonrefundable, int duration, double price) {
        this.nonStopOnly = nonStopOnly;
        All = all;
        this.oneStop = oneStop;
        this.nonrefundable = nonrefundable;
        Duration = duration;
        this.price = price;
    }

    public Boolean getNonStopOnly() {
        return nonStopOnly;
    }


    public Boolean getAll() {
        return All;
    }

    public void setAll(Boolean all) {
        All = all;
    }

    public Boolean getOneStop() {
        return oneStop;
    }

    public void setOneStop(Boolean oneStop) {
        this.oneStop = oneStop;
    }

    public Boolean getNonrefundable() {
        return nonrefundable;
    }

    public void setNonrefundable(Boolean nonrefundable) {
        this.nonrefundable = nonrefundable;
    }

    public int getDuration() {
        return Duration;
    }

    public void setDuration(int duration) {
        Duration = duration;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    /**
     * Declared after the methods that use them, which Java allows. They default to 0 and 0.0
     * unless the six-argument constructor or the setters assign them.
     */
    private int Duration;
    private double price;

    public void setNonStopOnly(Boolean nonStopOnly) {
        this.nonStopOnly = nonStopOnly;
    }

    /**
     * Sets only nonStopOnly. All, oneStop, nonrefundable and isApplied stay null, and all
     * primitive flags stay false.
     */
    public FilterClickRoundTripEvent(boolean nonStopOnly) {
        this.nonStopOnly = nonStopOnly;
    }

    /**
     * Reads Duration, so position and duration are one value. For example, setDuration(120) makes
     * getPosition() return 120.
     */
    public int getPosition() {
        return Duration;
    }

    public void setPosition(int position) {
        this.Duration = position;
    }
}
