package org.cocos2dx.randing;

/**
 * The player's own row of the ranking (personalData).
 */
public class RandingPersonalBean extends RandingBean {
}
