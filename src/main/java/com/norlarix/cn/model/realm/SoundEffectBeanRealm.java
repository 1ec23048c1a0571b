/*
 * Realm model for a user's sound effect entry: a name, an alias, an id, an int soundPath and a
 * chosen flag. Each public getter and setter goes through a realmGet$ or realmSet$ method, which
 * reads or writes the backing field on an unmanaged instance.
 */
package com.norlarix.cn.model.realm;

import io.realm.RealmObject;

/**
 * 简介：我的音效
 */
public class SoundEffectBeanRealm extends RealmObject {

    private String name;//音效名称
    private String alias;//区分用户
    /**
     * A boxed Long, so id can be null, unlike the primitive fields.
     */
    private Long id;
    /**
     * Held as an int rather than a path string.
     */
    private int soundPath;//音效地址
    private boolean isChoose;

    /**
     * Realm requires a public no-argument constructor to create instances.
     */
    public SoundEffectBeanRealm() {
    }

    public String getAlias() {
        return realmGet$alias();
    }

    public Long getId() {
        return realmGet$id();
    }

    /**
     * Returns false until set, the default for a primitive boolean.
     */
    public boolean getIsChoose() {
        return realmGet$isChoose();
    }

    public String getName() {
        return realmGet$name();
    }

    public int getSoundPath() {
        return realmGet$soundPath();
    }

    public void setAlias(String alias) {
        realmSet$alias(alias);
    }

    public void setId(Long id) {
        realmSet$id(id);
    }

    public void setIsChoose(boolean isChoose) {
        realmSet$isChoose(isChoose);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setSoundPath(int soundPath) {
        realmSet$soundPath(soundPath);
    }

    public String realmGet$alias() {
        return alias;
    }

    public Long realmGet$id() {
        return id;
    }

    public boolean realmGet$isChoose() {
        return isChoose;
    }

    public String realmGet$name() {
        return name;
    }

    public int realmGet$soundPath() {
        return soundPath;
    }

    public void realmSet$alias(String alias) {
        this.alias = alias;
    }

    public void realmSet$id(Long id) {
        this.id = id;
    }

    public void realmSet$isChoose(boolean isChoose) {
        this.isChoose = isChoose;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public void realmSet$soundPath(int soundPath) {
        this.soundPath = soundPath;
    }
}
