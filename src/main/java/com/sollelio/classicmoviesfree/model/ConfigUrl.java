/*
 * The backend's settings, read from the database node "config" and kept in Realm as one row with
 * id 1: the base URL of the movie scripts, the script id of each endpoint, and the update code
 * that decides whether the update prompt shows. The field names are also the JSON names Gson reads.
 */
package com.sollelio.classicmoviesfree.model;

import f.b.f0;
import f.b.g0.m;

import io.realm.RealmObject;

/**
 * Getters and setters go through the realmGet$/realmSet$ accessors, as Realm's bytecode step
 * rewrites field access, so on a stored object (the e0 proxy) they read and write its row.
 */
public class ConfigUrl extends RealmObject implements f0 {
    /** The primary key (e0's schema declares it); a stored object's id cannot change. */
    private int id;
    private String baseUrl;
    private String endPointClassic;
    private String endPointAction;
    private String endPointRomantic;
    private String endPointOther;
    private String endPointSearch;
    private int updateCode;

    /** A proxy takes its realm and row here, before its own constructor runs. */
    public ConfigUrl() {
        if (this instanceof m) {
            ((m) this).b();
        }
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getBaseUrl() {
        return realmGet$baseUrl();
    }

    public void setBaseUrl(String baseUrl) {
        realmSet$baseUrl(baseUrl);
    }

    public String getEndPointClassic() {
        return realmGet$endPointClassic();
    }

    public void setEndPointClassic(String endPointClassic) {
        realmSet$endPointClassic(endPointClassic);
    }

    public String getEndPointAction() {
        return realmGet$endPointAction();
    }

    public void setEndPointAction(String endPointAction) {
        realmSet$endPointAction(endPointAction);
    }

    public String getEndPointRomantic() {
        return realmGet$endPointRomantic();
    }

    public void setEndPointRomantic(String endPointRomantic) {
        realmSet$endPointRomantic(endPointRomantic);
    }

    public String getEndPointOther() {
        return realmGet$endPointOther();
    }

    public void setEndPointOther(String endPointOther) {
        realmSet$endPointOther(endPointOther);
    }

    public String getEndPointSearch() {
        return realmGet$endPointSearch();
    }

    public void setEndPointSearch(String endPointSearch) {
        realmSet$endPointSearch(endPointSearch);
    }

    public int getUpdateCode() {
        return realmGet$updateCode();
    }

    public void setUpdateCode(int updateCode) {
        realmSet$updateCode(updateCode);
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int value) {
        id = value;
    }

    @Override
    public String realmGet$baseUrl() {
        return baseUrl;
    }

    @Override
    public void realmSet$baseUrl(String value) {
        baseUrl = value;
    }

    @Override
    public String realmGet$endPointClassic() {
        return endPointClassic;
    }

    @Override
    public void realmSet$endPointClassic(String value) {
        endPointClassic = value;
    }

    @Override
    public String realmGet$endPointAction() {
        return endPointAction;
    }

    @Override
    public void realmSet$endPointAction(String value) {
        endPointAction = value;
    }

    @Override
    public String realmGet$endPointRomantic() {
        return endPointRomantic;
    }

    @Override
    public void realmSet$endPointRomantic(String value) {
        endPointRomantic = value;
    }

    @Override
    public String realmGet$endPointOther() {
        return endPointOther;
    }

    @Override
    public void realmSet$endPointOther(String value) {
        endPointOther = value;
    }

    @Override
    public String realmGet$endPointSearch() {
        return endPointSearch;
    }

    @Override
    public void realmSet$endPointSearch(String value) {
        endPointSearch = value;
    }

    @Override
    public int realmGet$updateCode() {
        return updateCode;
    }

    @Override
    public void realmSet$updateCode(int value) {
        updateCode = value;
    }
}
