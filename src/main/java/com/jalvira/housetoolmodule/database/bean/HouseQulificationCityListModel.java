/*
 * greenDAO entity for one city of the qualification data, with its policy texts stored as strings
 * beside the city name. A row is built either in one go through the six-argument constructor or
 * field by field through the setters.
 */
package com.jalvira.housetoolmodule.database.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A city of the purchase-qualification test with its policies; temp holds the policy page url.
 */
@Entity
public class HouseQulificationCityListModel {
    /**
     * A nullable Long so a row that has not been inserted yet can leave the key to the database's
     * autoincrement.
     */
    @Id(autoincrement = true)
    private Long id;
    private String city;
    private String nativepolicy;
    private String newpolicyurl;
    private String notnativepolicy;
    private String temp;

    /**
     * Arguments follow the field order; id may be null for a row that has not been inserted yet.
     */
    public HouseQulificationCityListModel(Long id, String city, String nativepolicy, String newpolicyurl, String notnativepolicy, String temp) {
        this.id = id;
        this.city = city;
        this.nativepolicy = nativepolicy;
        this.newpolicyurl = newpolicyurl;
        this.notnativepolicy = notnativepolicy;
        this.temp = temp;
    }

    public HouseQulificationCityListModel() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCity() {
        return this.city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getNativepolicy() {
        return this.nativepolicy;
    }

    public void setNativepolicy(String nativepolicy) {
        this.nativepolicy = nativepolicy;
    }

    public String getNewpolicyurl() {
        return this.newpolicyurl;
    }

    public void setNewpolicyurl(String newpolicyurl) {
        this.newpolicyurl = newpolicyurl;
    }

    public String getNotnativepolicy() {
        return this.notnativepolicy;
    }

    public void setNotnativepolicy(String notnativepolicy) {
        this.notnativepolicy = notnativepolicy;
    }

    public String getTemp() {
        return this.temp;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }
}
