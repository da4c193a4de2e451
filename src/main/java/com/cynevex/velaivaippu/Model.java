package com.cynevex.velaivaippu;

/**
 * One job card of a list: the texts that CategoriesAdapter and SearchAdapter bind, and the
 * thumbnail URL that Glide loads.
 */
public class Model {
    /**
     * Fields are package-private so the adapters read them directly. CynevexExclusiveActivity
     * always passes type 1.
     */
    int type;
    /**
     * These are the acf values as received, so any of them may be null. Image is the thumbnail
     * URL.
     */
    String jobtitle, company, location, vacancy, lastdate, daysremaining, Image;

    public Model(int type, String jobtitle, String company, String location, String vacancy, String lastdate, String daysremaining, String Image) {
        this.type = type;
        this.jobtitle = jobtitle;
        this.company = company;
        this.location = location;
        this.vacancy = vacancy;
        this.lastdate = lastdate;
        this.daysremaining = daysremaining;
        this.Image = Image;
    }
}
