/*
 * Holds the JSON "States" object as a code-to-name map and turns it into State objects on request.
 */
package com.jalvevan.carmaxowner.model.store;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class States {

    @JsonProperty("States")
    Map<String, String> states = new HashMap<>();

    public States() {
    }

    /**
     * Builds a new list on each call; order follows HashMap iteration, so it is unsorted, and an
     * empty map gives an empty list.
     */
    public List<State> getStates() {

        List<State> result = new ArrayList<>();
        for(String stateCode : this.states.keySet()) {

            String stateName = this.states.get(stateCode);
            State state = new State(stateCode, stateName);
            result.add(state);
        }

        return result;
    }

}
