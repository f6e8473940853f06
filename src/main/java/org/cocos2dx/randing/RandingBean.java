package org.cocos2dx.randing;

/**
 * One row of the ranking, as the rank server sends it.
 */
public class RandingBean {

	private String place;
	private String nickname;
	private String score;

	public String getPlace() {
		return place;
	}

	public void setPlace(String place) {
		this.place = place;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getScore() {
		return score;
	}

	public void setScore(String score) {
		this.score = score;
	}
}
