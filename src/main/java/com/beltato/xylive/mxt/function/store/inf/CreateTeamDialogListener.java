package com.beltato.xylive.mxt.function.store.inf;

/**
 * Choices of the create dialog on a script's info page: a team now, or an appointment for a time.
 */
public interface CreateTeamDialogListener {
    /**
     * @param NumMax the stars added to the room price, as typed ("0" for none)
     */
    void createTeam(String NumMax);

    /**
     * Asks the host to open the time picker. The chosen time comes back as
     * Event.UpdateAppointment.
     */
    void setStartTime();

    /**
     * Asks the host for the code picture. Its path comes back through the same event.
     */
    void setQcode();

    /**
     * @param startTime the begin time in seconds
     */
    void createAppointment(String startTime, String title, String desc);
}
