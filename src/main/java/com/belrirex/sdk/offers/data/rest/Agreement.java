/*
 * No constructor or setter writes the fields, so each getter returns null unless the object was
 * filled from a reply.
 */
package com.belrirex.sdk.offers.data.rest;

/**
 * One terms agreement the merchant still has to accept: its id, the page that shows it and its
 * name.
 */
public class Agreement {
    private Integer id;
    private String url;
    private String name;

    public Integer getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }
}
