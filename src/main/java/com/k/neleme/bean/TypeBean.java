package com.k.neleme.bean;

import lombok.Data;

/**
 * One dish type of the menu (the left-hand list); its name also labels the dishes of that type.
 */
@Data
public class TypeBean {
    private String name;
}
