/*
 * Models one post through Gson annotations: the top-level keys id, date, categories,
 * featured_image_thumbnail and acf map onto the outer class, and the object under acf maps onto
 * the inner Acf class with one String per listing key. Decoding is driven only by the
 * @SerializedName strings on the fields, so getter and setter names such as getEmail for
 * emailaddress can differ from the keys without effect. Nothing here parses or validates values:
 * dates, counts and links stay as raw JSON text, and any key missing from the payload leaves its
 * field null.
 */
package com.cynevex.velaivaippu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Plain mutable holder in which every accessor only reads or writes its field, so any trimming,
 * parsing or defaulting of values has to happen in the calling code.
 */
public class WPPost {

    /**
     * Boxed Integer rather than int, so a payload without an id yields null instead of 0, and
     * unboxing it without a check throws.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Kept as the unparsed string; ordering posts by it is plain string comparison unless the
     * caller parses it first.
     */
    @SerializedName("date")
    @Expose
    private String date;
    /**
     * The explicit null initialiser means a post without a categories key carries a null list, not
     * an empty one, so callers must null-check before iterating.
     */
    @SerializedName("categories")
    @Expose
    private List<Integer> categories = null;
    @SerializedName("featured_image_thumbnail")
    @Expose
    private String featuredImageThumbnail;
    /**
     * Stays null when the payload has no acf object, so a chain like getAcf().getJobtitle() needs
     * a guard on getAcf() first.
     */
    @SerializedName("acf")
    @Expose
    private Acf acf;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<Integer> getCategories() {
        return categories;
    }

    public void setCategories(List<Integer> categories) {
        this.categories = categories;
    }

    public String getFeaturedImageThumbnail() {
        return featuredImageThumbnail;
    }

    public void setFeaturedImageThumbnail(String featuredImageThumbnail) {
        this.featuredImageThumbnail = featuredImageThumbnail;
    }

    public Acf getAcf() {
        return acf;
    }

    public void setAcf(Acf acf) {
        this.acf = acf;
    }

    /**
     * Non-static inner class, so each instance belongs to an enclosing WPPost, and code building
     * one by hand needs an outer instance (post.new Acf()). Every field is a String, so
     * numeric-looking values must be converted by the reader, and that conversion can fail.
     */
    public class Acf {
        @SerializedName("jobtitle")
        @Expose
        private String jobtitle;
        @SerializedName("companyname")
        @Expose
        private String  companyname;
        /**
         * Held as text rather than a number, so whatever the server sends decodes without error;
         * turning it into an int is left to the caller.
         */
        @SerializedName("vacancies")
        @Expose
        private String  vacancies;
        @SerializedName("lastdate")
        @Expose
        private String  lastdate;
        @SerializedName("startingdate")
        @Expose
        private String  startingdate;
        @SerializedName("applicationformlink")
        @Expose
        private String applicationformlink;

        @SerializedName("joblocation")
        @Expose
        private String  joblocation;
        @SerializedName("jobdetails")
        @Expose
        private String  jobdetails;
        @SerializedName("salary")
        @Expose
        private String  salary;
        @SerializedName("selectionprocess")
        @Expose
        private String  selectionprocess;
        @SerializedName("experience")
        @Expose
        private String  experience;
        @SerializedName("qualification")
        @Expose
        private String  qualification;
        @SerializedName("agelimit")
        @Expose
        private String  agelimit;
        @SerializedName("applicationfees")
        @Expose
        private String  applicationfees;
        @SerializedName("howtoapply")
        @Expose
        private String  howtoapply;
        @SerializedName("walkindate")
        @Expose
        private String  walkindate;
        @SerializedName("walkinaddress")
        @Expose
        private String  walkinaddress;
        @SerializedName("additionaldetails")
        @Expose
        private String  additionaldetails;
        @SerializedName("psdetails")
        @Expose
        private String  psdetails;
        @SerializedName("announcementlink")
        @Expose
        private String  announcementlink;
        @SerializedName("skillset")
        @Expose
        private String  skillset;
        @SerializedName("officialwebsite")
        @Expose
        private String  officialwebsite;
        @SerializedName("applylink")
        @Expose
        private String  applylink;
        @SerializedName("phonenumber")
        @Expose
        private String  phonenumber;
        /**
         * Three separate phone keys instead of a list; their accessors add a capitalised suffix
         * (getPhonenumberTwo, getPhonenumberThree) that the JSON keys do not have.
         */
        @SerializedName("phonenumbertwo")
        @Expose
        private String  phonenumbertwo;
        @SerializedName("phonenumberthree")
        @Expose
        private String  phonenumberthree;
        @SerializedName("examdate")
        @Expose
        private String  examdate;
        @SerializedName("applyingdistricts")
        @Expose
        private String  applyingdistricts;
        /**
         * Reached through getEmail and setEmail rather than accessors named after the key.
         */
        @SerializedName("emailaddress")
        @Expose
        private String  emailaddress;
        @SerializedName("gender")
        @Expose
        private String  gender;
        @SerializedName("maritalstatus")
        @Expose
        private String  maritalstatus;
        @SerializedName("applicationaddress")
        @Expose
        private String  applicationaddress;

        /**
         * Accessors follow a different order from the field declarations; pairing them up goes by
         * the field each one touches, not by position.
         */
        public String getVacancies() {
            return vacancies;
        }

        public void setVacancies(String vacancies) {
            this.vacancies = vacancies;
        }

        public String getLastdate() {
            return lastdate;
        }

        public void setLastdate(String lastdate) {
            this.lastdate = lastdate;
        }

        public String getJobtitle() {
            return jobtitle;
        }

        public void setJobtitle(String jobtitle) {
            this.jobtitle = jobtitle;
        }

        public String getCompanyname() {
            return companyname;
        }

        public void setCompanyname(String companyname) {
            this.companyname = companyname;
        }

        public String getStartingdate() {
            return startingdate;
        }

        public void setStartingdate(String startingdate) {
            this.startingdate = startingdate;
        }

        public String getExamdate() {
            return examdate;
        }

        public void setExamdate(String examdate) {
            this.examdate = examdate;
        }

        public String getJoblocation() {
            return joblocation;
        }

        public void setJoblocation(String joblocation) {
            this.joblocation = joblocation;
        }

        public String getJobdetails() {
            return jobdetails;
        }

        public void setJobdetails(String jobdetails) {
            this.jobdetails = jobdetails;
        }

        public String getAgelimit() {
            return agelimit;
        }

        public void setAgelimit(String agelimit) {
            this.agelimit = agelimit;
        }

        public String getSalary() {
            return salary;
        }

        public void setSalary(String salary) {
            this.salary = salary;
        }

        public String getQualification() {
            return qualification;
        }

        public void setQualification(String qualification) {
            this.qualification = qualification;
        }

        public String getExperience() {
            return experience;
        }

        public void setExperience(String experience) {
            this.experience = experience;
        }

        public String getApplicationfees() {
            return applicationfees;
        }

        public void setApplicationfees(String applicationfees) {
            this.applicationfees = applicationfees;
        }

        public String getHowtoapply() {
            return howtoapply;
        }

        public void setHowtoapply(String howtoapply) {
            this.howtoapply = howtoapply;
        }

        public String getApplicationaddress() {
            return applicationaddress;
        }

        public void setApplicationaddress(String applicationaddress) {
            this.applicationaddress = applicationaddress;
        }

        public String getSelectionprocess() {
            return selectionprocess;
        }

        public void setSelectionprocess(String selectionprocess) {
            this.selectionprocess = selectionprocess;
        }

        public String getWalkindate() {
            return walkindate;
        }

        public void setWalkindate(String walkindate) {
            this.walkindate = walkindate;
        }

        public String getWalkinaddress() {
            return walkinaddress;
        }

        public void setWalkinaddress(String walkinaddress) {
            this.walkinaddress = walkinaddress;
        }

        public String getAdditionaldetails() {
            return additionaldetails;
        }

        public void setAdditionaldetails(String additionaldetails) {
            this.additionaldetails = additionaldetails;
        }

        public String getPsdetails() {
            return psdetails;
        }

        public void setPsdetails(String psdetails) {
            this.psdetails = psdetails;
        }

        /**
         * The parentheses around the returned field have no effect; this returns the field as is,
         * like the other getters.
         */
        public String getAnnouncementlink() {
            return (this.announcementlink);
        }

        public void setAnnouncementlink(String announcementlink) {
            this.announcementlink = announcementlink;
        }

        public String getApplicationformlink() {
            return applicationformlink;
        }

        public void setApplicationformlink(String applicationformlink) {
            this.applicationformlink = applicationformlink;
        }

        public String getOfficialwebsite() {
            return (this.officialwebsite);
        }

        public void setOfficialwebsite(String officialwebsite) {
            this.officialwebsite = officialwebsite;
        }

        public String getApplylink() {
            return (this.applylink);
        }

        public void setApplylink(String applylink) {
            this.applylink = applylink;
        }

        public String getPhonenumber() {
            return phonenumber;
        }

        /**
         * The parenthesised assignment target behaves exactly like this.phonenumber = phonenumber;
         * the next three setters use the same form.
         */
        public void setPhonenumber(String phonenumber) {
            (this.phonenumber) = phonenumber;
        }

        public String getPhonenumberTwo() {
            return phonenumbertwo;
        }

        public void setPhonenumberTwo(String phonenumbertwo) {
            (this.phonenumbertwo) = phonenumbertwo;
        }

        public String getPhonenumberThree() {
            return phonenumberthree;
        }

        public void setPhonenumberThree(String phonenumberthree) {
            (this.phonenumberthree) = phonenumberthree;
        }

        /**
         * Accessor names use ApplyingDistricts while the key is applyingdistricts; renaming these
         * methods does not change decoding.
         */
        public String getApplyingDistricts() {
            return applyingdistricts;
        }

        public void setApplyingDistricts(String applyingdistricts) {
            (this.applyingdistricts) = applyingdistricts;
        }


        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        /**
         * The camel-case accessor name does not match the all-lowercase key maritalstatus, which
         * only the field annotation uses.
         */
        public String getMaritalStatus() {
            return maritalstatus;
        }

        public void setMaritalStatus(String maritalstatus) {
            this.maritalstatus = maritalstatus;
        }

        /**
         * Exposed as SkillSet in the accessor names while the field and key stay skillset.
         */
        public String getSkillSet() {
            return skillset;
        }

        public void setSkillSet(String skillset) {
            this.skillset = skillset;
        }

        public String getEmail() {
            return (this.emailaddress);
        }

        public void setEmail(String emailaddress) {
            this.emailaddress = emailaddress;
        }

    }
}
