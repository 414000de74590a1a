/*
 * Seat is a plain mutable record of one seat's fields for a multi-type list adapter. getItemType
 * returns a fixed value, so every Seat maps to the same view type whatever its fields hold.
 */
package com.k.neleme.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class Seat implements MultiItemEntity {

    public int typ;
    public int age;

    public String name;
    public String status;
    public String type;
    public String identification;
    public int id;

    /**
     * Parameter order differs from field order, with age second and typ fourth, so positional
     * calls must follow this signature.
     */
    public Seat(String name, int age, String status, int typ,String type, String identification,int id) {
        this.age = age;
        this.name = name;
        this.typ = typ;
        this.status = status;
        this.type = type;
        this.identification = identification;
        this.id = id;
    }

    /**
     * Leaves out id, so two seats differing only by id print the same.
     */
    @Override
    public String toString() {
        return "Seat{" +
                "name='" + name + '\'' +
                ", status='" + status + '\'' +
                ", type='" + type + '\'' +
                ", identification='" + identification + '\'' +
                ", typ=" + typ +
                ", age=" + age +
                '}';
    }

    @Override
    public int getItemType() {
        // Constant 2 regardless of typ, so the public typ field has no effect on which layout the
        // adapter picks.
        return 2;
    }
}
