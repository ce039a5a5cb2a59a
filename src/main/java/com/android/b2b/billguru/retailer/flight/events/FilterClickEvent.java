/*
 * Holds the filter and sort choices for a flight result list as a serializable value. It covers
 * stop filters (nonStopOnly, All, oneStop, nonrefundable), four "from" time flags, four sort
 * flags, an applied flag, and duration and price. The no-arg constructor gives the defaults: All
 * and earliestfirst true, everything else false. The one-argument constructor sets only
 * nonStopOnly and leaves the other boxed Booleans null. Duration doubles as a position through
 * getPosition and setPosition, so both pairs read and write one field.
 */
package com.android.b2b.billguru.retailer.flight.events;

import java.io.Serializable;

public class FilterClickEvent implements Serializable {
    /**
     * Boxed, so it can be null. The no-arg and full constructors set it; the other boxed flags are
     * null after the one-argument constructor.
     */
    private Boolean nonStopOnly;
    private boolean isApplied;

    /**
     * Four departure-slot flags. Nothing here stops more than one from being true.
     */
    private boolean moonfrom;
    private boolean sunrisefrom;
    private boolean sunfrom;
    private boolean sunsetfrom;

    /**
     * Sort flags. The class does not keep them exclusive; callers decide which one wins if several
     * are set.
     */
    private boolean earliestfirst;
    private boolean lowestfirst;
    private boolean highestfirst;
    private boolean lastfirst;

    private Boolean All;
    private Boolean oneStop;
    private Boolean nonrefundable;

    public boolean isApplied() {
        return isApplied;
    }

    public void setApplied(boolean applied) {
        isApplied = applied;
    }

    public boolean isMoonfrom() {
        return moonfrom;
    }

    public void setMoonfrom(boolean moonfrom) {
        this.moonfrom = moonfrom;
    }

    public boolean isSunrisefrom() {
        return sunrisefrom;
    }

    public void setSunrisefrom(boolean sunrisefrom) {
        this.sunrisefrom = sunrisefrom;
    }

    public boolean isSunfrom() {
        return sunfrom;
    }

    public void setSunfrom(boolean sunfrom) {
        this.sunfrom = sunfrom;
    }

    public boolean isSunsetfrom() {
        return sunsetfrom;
    }

    public void setSunsetfrom(boolean sunsetfrom) {
        this.sunsetfrom = sunsetfrom;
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
     * No constructor assigns these, so they stay 0 and 0.0 until their setters run.
     */
    private int Duration;
    private double price;


    public FilterClickEvent() {
        nonrefundable = false;
        All = true;
        oneStop = false;
        nonStopOnly = false;
        isApplied = false;
        moonfrom = false;
        sunrisefrom = false;
        sunfrom = false;
        sunsetfrom = false;
        earliestfirst = true;
        lowestfirst = false;
        highestfirst = false;
        lastfirst = false;
    }

    /**
     * Sort parameters come in the order earliestfirst, lastfirst, lowestfirst, highestfirst, which
     * differs from the field declaration order. Duration and price stay at zero.
     */
    public FilterClickEvent(boolean nonStopOnly, boolean all, boolean oneStop, boolean nonrefundable,
                            boolean moonfrom, boolean sunrisefrom, boolean sunfrom, boolean sunsetfrom,
                            boolean earliestfirst, boolean lastfirst, boolean lowestfirst, boolean highestfirst,
                            boolean applied) {
        this.nonStopOnly = nonStopOnly;
        All = all;
        this.oneStop = oneStop;
        this.nonrefundable = nonrefundable;
        this.moonfrom = moonfrom;
        this.sunrisefrom = sunrisefrom;
        this.sunfrom = sunfrom;
        this.sunsetfrom = sunsetfrom;
        this.lastfirst = lastfirst;
        this.earliestfirst = earliestfirst;
        this.lowestfirst = lowestfirst;
        this.highestfirst = highestfirst;
        this.isApplied = applied;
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


    public void setNonStopOnly(Boolean nonStopOnly) {
        this.nonStopOnly = nonStopOnly;
    }

    /**
     * Only nonStopOnly is set. All, oneStop and nonrefundable remain null, so unboxing their
     * getters' results would throw.
     */
    public FilterClickEvent(boolean nonStopOnly) {
        this.nonStopOnly = nonStopOnly;
    }

    /**
     * Returns the same field as getDuration, so setPosition(3) makes getDuration() return 3 as
     * well.
     */
    public int getPosition() {
        return Duration;
    }

    public void setPosition(int position) {
        this.Duration = position;
    }
}
