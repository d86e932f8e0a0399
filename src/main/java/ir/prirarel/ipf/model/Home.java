/*
 * Holds one home-screen row as a HomeType plus one field per kind of content. Each field has a
 * plain getter and setter with no checks, so any of them may be null. A list passed to a setter is
 * kept by reference, so later changes the caller makes to it show in this row.
 */
package ir.prirarel.ipf.model;

import java.util.List;

/**
 * One row of the home screen: its type and the data of that type. The lists stay null until they
 * are loaded.
 */
public class Home {
    /**
     * setHomeType touches no other field, so choosing the banner or list that matches the type is
     * left to whoever reads the row.
     */
    private HomeType homeType;
    /**
     * A single object, unlike the other content fields, which are all lists.
     */
    private Banner banner;
    private List<News> newsList;
    private List<Video> videoList;
    private List<Session> sessionList;
    private List<Picture> pictureList;
    private List<Instruction> instructionList;
    private List<Contributor> contributorList;
    private List<Speaker> speakerList;
    private List<Event> eventList;
    private List<Information> infoList;

    public HomeType getHomeType() {
        return homeType;
    }

    public void setHomeType(HomeType homeType) {
        this.homeType = homeType;
    }

    public Banner getBanner() {
        return banner;
    }

    public void setBanner(Banner banner) {
        this.banner = banner;
    }

    public List<News> getNewsList() {
        return newsList;
    }

    public void setNewsList(List<News> newsList) {
        this.newsList = newsList;
    }

    public List<Video> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<Video> videoList) {
        this.videoList = videoList;
    }

    public List<Session> getSessionList() {
        return sessionList;
    }

    public void setSessionList(List<Session> sessionList) {
        this.sessionList = sessionList;
    }

    public List<Picture> getPictureList() {
        return pictureList;
    }

    public void setPictureList(List<Picture> pictureList) {
        this.pictureList = pictureList;
    }

    public List<Instruction> getInstructionList() {
        return instructionList;
    }

    public void setInstructionList(List<Instruction> instructionList) {
        this.instructionList = instructionList;
    }

    public List<Contributor> getContributorList() {
        return contributorList;
    }

    public void setContributorList(List<Contributor> contributorList) {
        this.contributorList = contributorList;
    }

    public List<Speaker> getSpeakerList() {
        return speakerList;
    }

    public void setSpeakerList(List<Speaker> speakerList) {
        this.speakerList = speakerList;
    }

    public List<Event> getEventList() {
        return eventList;
    }

    public void setEventList(List<Event> eventList) {
        this.eventList = eventList;
    }

    public List<Information> getInfoList() {
        return infoList;
    }

    public void setInfoList(List<Information> infoList) {
        this.infoList = infoList;
    }
}
