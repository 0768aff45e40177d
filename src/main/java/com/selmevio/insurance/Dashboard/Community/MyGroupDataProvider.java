/*
 * Keeps one process-wide, ordered list of group entities reached through getInstance. An add is
 * skipped when its group id matches a stored one, ignoring case. Reads and removes go by index.
 * getAllGroups hands out a copy, so callers cannot change the stored list.
 */
package com.selmevio.insurance.Dashboard.Community;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public class MyGroupDataProvider {
    private static final MyGroupDataProvider MY_GROUP_DATA_PROVIDER = new MyGroupDataProvider();

    /**
     * The LinkedHashSet is empty, so this is just an empty ArrayList; duplicates are kept out only
     * by checkifAlreadyAdded.
     */
    private ArrayList<MyGroupEntity> myGroupEntities = new ArrayList<MyGroupEntity>(new LinkedHashSet<MyGroupEntity>());

    public  static MyGroupDataProvider getInstance(){
        return MY_GROUP_DATA_PROVIDER;
    }

    private ArrayList<MyGroupEntity> getMyGroupEntities() {
        return myGroupEntities;
    }

    public void add(MyGroupEntity value){

        if(!checkifAlreadyAdded(value)){
            getMyGroupEntities().add(value);
        }
    }

    public ArrayList<MyGroupEntity> getAllGroups(){
        return new ArrayList<>(getMyGroupEntities());
    }

    public void add(int position, MyGroupEntity value){

        if(!checkifAlreadyAdded(value)){
            getMyGroupEntities().add(position, value);
        }
    }

    /**
     * Returns null instead of throwing when position is past the end, e.g. get(3) on a 3-item
     * list.
     */
    public MyGroupEntity get(int position){
        if(position <= (size() - 1)){
            return getMyGroupEntities().get(position);
        }
        return null;
    }

    public int size(){
        return getMyGroupEntities().size();
    }

    public void remove(int position) {
        if(position <= (size() - 1)){
            getMyGroupEntities().remove(position);
        }
    }

    public void clear() {
        getMyGroupEntities().clear();
    }

    /**
     * An incoming value with a null id never matches, since equalsIgnoreCase(null) is false, so
     * such values are always added.
     */
    private boolean checkifAlreadyAdded(MyGroupEntity value) {
        for(MyGroupEntity prod : getMyGroupEntities()){
            // Entries with a null id are skipped; the scan goes on to compare the entries after them.
            if(prod.getGroupId() == null){
                continue;
            }
            if(prod.getGroupId().equalsIgnoreCase(value.getGroupId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the given list itself, so later add and remove calls change the caller's list object.
     */
    public void setMyGroupEntities(ArrayList<MyGroupEntity> myGroupEntities) {
        this.myGroupEntities = myGroupEntities;
    }

}
