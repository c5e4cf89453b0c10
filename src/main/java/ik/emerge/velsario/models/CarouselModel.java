/*
 * Holds the data for one carousel slide in public mutable fields: a drawable resource id for the
 * background, a title, body text and a learn-more link.
 */
package ik.emerge.velsario.models;

public class CarouselModel {
    public int backgroundImageDrawable;
    public String title;
    public String body;
    public String learnMoreLink;

    public CarouselModel(int backgroundImageDrawable, String title, String body, String learnMoreLink) {
        this.backgroundImageDrawable = backgroundImageDrawable;
        this.title = title;
        this.body = body;
        this.learnMoreLink = learnMoreLink;
    }
}
