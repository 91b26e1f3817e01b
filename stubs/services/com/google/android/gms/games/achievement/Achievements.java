/*
 * Stand-in for Play games' Achievements (com.google.android.gms.games.achievement): keeps the
 * achievements unlocked and the steps each was incremented by.
 */
package com.google.android.gms.games.achievement;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Achievements
{
    public final List<String> unlocked = new ArrayList<>();
    public final Map<String, Integer> steps = new LinkedHashMap<>();

    public Intent getAchievementsIntent(GoogleApiClient client)
    {
        return new Intent("com.google.android.gms.games.SHOW_ACHIEVEMENTS");
    }

    public void unlock(GoogleApiClient client, String id)
    {
        unlocked.add(id);
    }

    public void increment(GoogleApiClient client, String id, int numSteps)
    {
        // Steps add up with no limit, unlike Play games, which stops an achievement at its total
        // steps.
        steps.merge(id, numSteps, Integer::sum);
    }
}
