/*
 * Stages of a making run, which ProductionManager and MakeViewModel post to observers.
 */
package app.production.make;

public enum MakeState {
    UploadSuccess,
    UploadFail,
    Making,
    MakeFail,
    MakeFailBySameImage,
    NextStart,
    AllTaskFinish
}
