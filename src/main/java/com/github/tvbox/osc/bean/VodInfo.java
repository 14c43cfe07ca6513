/*
 * Serializable episode data handed to the player: each source flag maps to an ordered episode
 * list, and playIndex picks one entry in the list named by playFlag.
 */
package com.github.tvbox.osc.bean;

import java.io.Serializable;
import java.util.*;

public class VodInfo implements Serializable {
	public String name, playFlag, playerCfg;
	public int playIndex;
	public LinkedHashMap<String, List<VodSeries>> seriesMap = new LinkedHashMap<>();

	public static class VodSeries implements Serializable {
		public String name, url;

		public VodSeries(String name, String url) {
			this.name = name;
			this.url = url;
		}
	}
}
