/*
 * Holds one movie's data as public fields, each with a getter and setter and the same two
 * annotations, the second carrying a string that mostly repeats the field name. Being Serializable
 * lets a whole instance travel as an Intent extra, which CategoryMovieActivity does under DATA
 * when a row is tapped. MovieListAdapter reads name, category, IMDb, viewed, thumbOne and rate to
 * fill a list row.
 */
package com.sollelio.classicmoviesfree.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * With no explicit serialVersionUID, Java computes one from the class shape, so adding, removing
 * or retyping fields changes it.
 */
public class MovieInfo implements Serializable {
  @Expose @SerializedName("id")
  public long id;
  @Expose @SerializedName("name")
  public String name;
  @Expose @SerializedName("category")
  public String category;
  @Expose @SerializedName("rate")
  public int rate;
  @Expose @SerializedName("thumb_one")
  public String thumbOne;
  @Expose @SerializedName("thumb_two")
  public String thumbTwo;
  @Expose @SerializedName("longDesc")
  public String longDesc;
  @Expose @SerializedName("shortDesc")
  public String shortDesc;
  @Expose @SerializedName("time")
  public String time;
  /**
   * The annotation string here is featureUrl, not thumbUrl, so the field name and its tag differ;
   * renaming either one leaves the other as it was.
   */
  @Expose @SerializedName("featureUrl")
  public String thumbUrl;
  @Expose @SerializedName("trailerUrl")
  public String trailerUrl;
  @Expose @SerializedName("filmUrl")
  public String filmUrl;
  /**
   * isYoutubeUrl and isFeature are Boolean wrappers rather than primitives, so they can be null
   * and need a null check before unboxing.
   */
  @Expose @SerializedName("isYoutubeUrl")
  public Boolean isYoutubeUrl;
  @Expose @SerializedName("timeUpdate")
  public String timeUpdate;
  @Expose @SerializedName("IMDb")
  public String iMDb;
  @Expose @SerializedName("viewed")
  public String viewed;
  @Expose @SerializedName("isFeature")
  public Boolean isFeature;

  public String getCategory() {
    return category;
  }

  public void setCategory(String category) {
    this.category = category;
  }

  public String getIMDb() {
    return iMDb;
  }

  public void setIMDb(String iMDb) {
    this.iMDb = iMDb;
  }

  public Boolean getIsFeature() {
    return isFeature;
  }

  public void setIsFeature(Boolean isFeature) {
    this.isFeature = isFeature;
  }

  public String getFilmUrl() {
    return filmUrl;
  }

  public void setFilmUrl(String filmUrl) {
    this.filmUrl = filmUrl;
  }

  public Boolean getIsYoutubeUrl() {
    return isYoutubeUrl;
  }

  public void setIsYoutubeUrl(Boolean isYoutubeUrl) {
    this.isYoutubeUrl = isYoutubeUrl;
  }

  public String getTrailerUrl() {
    return trailerUrl;
  }

  public void setTrailerUrl(String trailerUrl) {
    this.trailerUrl = trailerUrl;
  }

  public String getThumbUrl() {
    return thumbUrl;
  }

  public String getTime() {
    return time;
  }

  public String getViewed() {
    return viewed;
  }

  public void setViewed(String viewed) {
    this.viewed = viewed;
  }

  public void setThumbUrl(String thumbUrl) {
    this.thumbUrl = thumbUrl;
  }

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public int getRate() {
    return rate;
  }

  public void setRate(int rate) {
    this.rate = rate;
  }

  public String getThumbOne() {
    return thumbOne;
  }

  public void setThumbOne(String thumbOne) {
    this.thumbOne = thumbOne;
  }

  public String getThumbTwo() {
    return thumbTwo;
  }

  public void setThumbTwo(String thumbTwo) {
    this.thumbTwo = thumbTwo;
  }

  public String getLongDesc() {
    return longDesc;
  }

  public void setLongDesc(String longDesc) {
    this.longDesc = longDesc;
  }

  public String getShortDesc() {
    return shortDesc;
  }

  public void setShortDesc(String shortDesc) {
    this.shortDesc = shortDesc;
  }

  public String getTimeUpdate() {
    return timeUpdate;
  }

  public void setTimeUpdate(String timeUpdate) {
    this.timeUpdate = timeUpdate;
  }

}
