package com.valnoto.chat.lc.sky.bean;

/**
 * An entry of ADD_RESS's answer; the form reads none of its fields.
 */
public class AddRessBean {
}
