/*
 * Drives a Survival_Fight sketch under JUnit by calling its setup, draw and key callbacks directly
 * on one instance, then checks its fields and pixel colours. open builds a 900x900 Java2D surface,
 * switches looping on and runs setup, and close stops whatever Minim object the test leaves
 * behind. press, release and pressArrow set key and keyCode before calling the handler. enemyAt,
 * bossAt and toSwingFrame step draw until a position or a swing frame is reached, so every
 * assertion depends on the order of frames. Private PApplet state such as looping and
 * frameRateTarget is read by reflection through processing.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import processing.core.PApplet;
import processing.core.PGraphicsJava2D;

/**
 * Plays the sketch as Processing would: its own setup, draw and key callbacks on a real instance,
 * with the shipped data files and the sound-card stand-in (Surefire sets ALSA_CONFIG_PATH).
 */
class Survival_FightTest {
  /**
   * ARGB values as get(x, y) returns them, with the alpha byte at 0xFF.
   */
  static final int WHITE = 0xFFFFFFFF, BLACK = 0xFF000000, RED = 0xFFFF0000, GREEN = 0xFF00FF00;

  /**
   * Replaced in open before every test, so no test sees another's sketch.
   */
  Survival_Fight s;

  @BeforeEach
  void open() {
    s = new Survival_Fight();
    // The graphics Processing gives the sketch before its first frame.
    PGraphicsJava2D g = new PGraphicsJava2D();
    // setParent ties the surface to this sketch, and setPrimary marks it as the sketch's main
    // drawing surface.
    g.setParent(s);
    g.setPrimary(true);
    g.setSize(900, 900);
    s.g = g;
    // The surface is opened before setup, so drawing done in setup and in later draw calls lands
    // where get() reads.
    g.beginDraw();
    // Sets the looping flag to true, so the looping checks below start from a known state.
    s.loop();
    s.setup();
  }

  @AfterEach
  void close() {
    // Tests that press b end with a different Minim object than setup made; this stops the current
    // one.
    s.minim.stop();
  }

  void press(char key) {
    s.key = key;
    // Letter keys carry their uppercase code, as Processing sends them; for example, 'a' gives
    // keyCode 65.
    s.keyCode = Character.toUpperCase(key);
    s.keyPressed();
  }

  void release(char key) {
    s.key = key;
    s.keyCode = Character.toUpperCase(key);
    s.keyReleased();
  }

  void pressArrow(int code) {
    // CODED tells the handler to read keyCode as an arrow constant instead of reading key.
    s.key = PApplet.CODED;
    s.keyCode = code;
    s.keyPressed();
  }

  void walk(int arrow, int steps) {
    // Each press is one step; arrowsMoveTen... shows a step is 10 pixels, so walk(RIGHT, 9) moves
    // 90.
    for (int i = 0; i < steps; i++) {
      pressArrow(arrow);
    }
  }

  void frames(int n) {
    for (int i = 0; i < n; i++) {
      s.draw();
    }
  }

  /** Starts a game from the menu with a fixed random seed, as a player pressing I does. */
  void startGame() {
    press('i');
    s.randomSeed(7);
  }

  /** Steps frames until an enemy stands lined up dx from the player. */
  Survival_Fight.Enemy enemyAt(int dx) {
    // Each frame scans every enemy before drawing the next one, and gives up after 2000 frames.
    // The cast is needed because enemies yields Object.
    for (int frame = 0; frame < 2000; frame++) {
      for (Object o : s.enemies) {
        Survival_Fight.Enemy e = (Survival_Fight.Enemy) o;
        if (e.vilX == s.charX + dx && e.vilY == s.charY) {
          return e;
        }
      }
      s.draw();
    }
    // fail throws, so this return only satisfies the declared return type.
    return fail("no enemy reached charX" + dx);
  }

  /** Steps frames until the boss stands lined up dx from the player (44 right, -48 left). */
  void bossAt(int dx) {
    // The boss counts as lined up when its vilY plus 26 equals charY. The loop also stops at 2000
    // frames, and the assert below then reports the miss.
    for (int frame = 0; frame < 2000 && !(s.boss.vilX == s.charX + dx && s.boss.vilY + 26 == s.charY); frame++) {
      s.draw();
    }
    assertEquals(s.charX + dx, s.boss.vilX);
  }

  /** Steps until the frame just drawn is an axe swing. */
  void toSwingFrame() {
    // The do-while draws at least once, so a call made on a swing frame waits for the next swing.
    // A value of 8 on either side marks the swing.
    do {
      s.draw();
    } while (s.boss.BALeft2 != 8 && s.boss.BARight2 != 8);
  }

  Object processing(String name) throws Exception {
    // The field is looked up on PApplet.class because getDeclaredField does not search
    // superclasses.
    Field f = PApplet.class.getDeclaredField(name);
    f.setAccessible(true);
    return f.get(s);
  }

  // --- what a player does ---

  @Test
  void startOpensTheMenuWindowAndKeepsDrawing() throws Exception {
    Survival_Fight sketch = new Survival_Fight();
    // runSketch opens a real window with its own animation thread. The loop below waits up to 400
    // × 50 ms for ten frames.
    PApplet.runSketch(new String[] {"Survival_Fight"}, sketch);
    try {
      for (int i = 0; i < 400 && sketch.frameCount < 10; i++) {
        Thread.sleep(50);
      }
      int seen = sketch.frameCount;
      Thread.sleep(500);
      assertTrue(sketch.frameCount > seen, "frames keep coming");
      assertEquals(900, sketch.width);
      assertEquals(900, sketch.height);
      assertFalse(sketch.startGame);
      assertEquals(WHITE, sketch.get(450, 300), "menu's white page, not the level's red circle");
    } finally {
      // The window, its frame and the audio are each released, so the animation thread does not
      // outlive the test.
      sketch.dispose();
      sketch.frame.dispose();
      sketch.minim.stop();
    }
  }

  @Test
  void iStartsAFreshGameAndReturnsToTheMenu() {
    s.HP = 100;
    s.score = 9;
    press('i');
    assertTrue(s.startGame);
    assertEquals(500, s.HP);
    assertEquals(0, s.score);
    s.draw();
    assertEquals(RED, s.get(450, 300), "level 1 is drawn");

    // The uppercase key toggles back to the menu through the same handler.
    press('I');
    assertFalse(s.startGame);
    s.draw();
    assertEquals(WHITE, s.get(450, 300), "menu is drawn");
  }

  @Test
  void arrowsMoveTenStopAtTheBoundsAndSwapTheLegs() {
    startGame();
    int[] arrows = {PApplet.UP, PApplet.UP, PApplet.DOWN, PApplet.DOWN, PApplet.LEFT, PApplet.LEFT, PApplet.RIGHT, PApplet.RIGHT};
    String legs = "";
    for (int arrow : arrows) {
      pressArrow(arrow);
      legs += s.legLengthLeft + "," + s.legLengthRight + " ";
    }
    // Each entry is the left and right leg lengths after one press. The two ups give 10,20 then
    // 20,10, the downs give 10,10 then 20,20, and left and right repeat the pattern.
    assertEquals("10,20 20,10 10,10 20,20 10,20 20,10 10,10 20,20 ", legs);
    pressArrow(PApplet.UP);
    pressArrow(PApplet.LEFT);
    // The eight presses cancel out, so UP then LEFT leaves the player 10 pixels from the start at
    // (100, 480).
    assertEquals(470, s.charY);
    assertEquals(90, s.charX);
    // Releasing restores the legs to 20 long with 10 raised.
    s.keyReleased();
    assertArrayEquals(new int[] {20, 20, 10, 10},
        new int[] {s.legLengthLeft, s.legLengthRight, s.legLeftUp, s.legRightUp});

    // Pressing outward from each corner leaves the player where it was, which puts the bounds at 0
    // to 870 for x and 0 to 850 for y.
    int[][] corners = {{0, 0, PApplet.LEFT, PApplet.UP}, {870, 850, PApplet.RIGHT, PApplet.DOWN}};
    for (int[] corner : corners) {
      s.charX = corner[0];
      s.charY = corner[1];
      pressArrow(corner[2]);
      pressArrow(corner[3]);
      assertEquals(corner[0], s.charX);
      assertEquals(corner[1], s.charY);
    }
  }

  @Test
  void punchesLowerAnEnemyByPowerEachFrameUntilTheKillIsCounted() {
    startGame();
    // -36 is the left punching spot, and 34 is the right one.
    Survival_Fight.Enemy left = enemyAt(-36);
    press('a');
    s.draw();
    // An enemy starts at 20 and loses 4 per frame while the key is held. That gives 16 after one
    // frame and 0 after five, and the kill is then counted.
    assertEquals(16, left.badHP);
    assertEquals(16, left.healthBBar);
    frames(4);
    assertFalse(s.enemies.contains(left));
    assertEquals(1, s.score);
    assertEquals(1, s.finance);
    assertEquals(1, s.special);
    // The kill adds a seeded random 1 to 3 to playScore.
    assertTrue(s.playScore >= 1 && s.playScore <= 3);
    release('a');
    // Releasing the key returns the arm to its rest values of 5, 16 and position 0.
    assertArrayEquals(new int[] {5, 16, 0}, new int[] {s.armLeftx, s.armLefty, s.armPosL});

    Survival_Fight.Enemy right = enemyAt(34);
    press('f');
    frames(5);
    assertFalse(s.enemies.contains(right));
    assertEquals(2, s.score);
    release('f');
    assertArrayEquals(new int[] {5, 16, 0}, new int[] {s.armRightx, s.armRighty, s.armPosR});
  }

  @Test
  void blockTogglesAndHalvesAnEnemyPunch() {
    startGame();
    enemyAt(-36);
    press(' ');
    assertTrue(s.blocking);
    float hp = s.HP;
    // Two frames let the enemy's punch land; damage 2 is halved to 1.
    frames(2);
    assertEquals(hp - 1, s.HP, "damage 2 blocked costs 2/2");
    assertEquals(hp - 1, s.healthBar);
    enemyAt(34);
    hp = s.HP;
    frames(2);
    // Both lined-up enemies now punch, and each blocked punch costs 1.
    assertEquals(hp - 2, s.HP, "both enemies' punches blocked");
    press(' ');
    assertFalse(s.blocking);
    // A second space turns blocking off and puts both arms back at rest.
    assertArrayEquals(new int[] {5, 16, 5, 16}, new int[] {s.armLeftx, s.armLefty, s.armRightx, s.armRighty});
  }

  @Test
  void specialBoltNeedsMoreThanActivateKillsAndBringsOneWave() {
    startGame();
    s.draw();
    s.special = 30;
    press('d');
    assertFalse(s.attacking, "30 kills are not enough");

    // The wave needs score and special above 30. It is added on the next draw, and the following
    // draw adds nothing.
    s.special = 31;
    s.score = 31;
    int before = s.enemies.size();
    s.draw();
    assertEquals(before + 20, s.enemies.size(), "the wave");
    s.draw();
    assertEquals(before + 20, s.enemies.size(), "only one wave");

    Survival_Fight.Enemy far = (Survival_Fight.Enemy) s.enemies.get(0);
    Survival_Fight.Enemy right = (Survival_Fight.Enemy) s.enemies.get(2);
    // Index 0 is more than 1000 pixels right of the player, which tests the bolt's reach.
    assertTrue(right.vilX > s.charX && far.vilX >= s.charX + 1000);
    press('d');
    assertTrue(s.attacking);
    s.draw();
    assertFalse(s.enemies.contains(right), "the bolt kills an enemy to the right");
    assertTrue(s.enemies.contains(far), "but reaches 1000 pixels only");

    release('d');
    assertFalse(s.attacking);
    // Releasing d ends the attack, spends all special and clears massEnemy.
    assertEquals(0, s.special);
    assertFalse(s.massEnemy);
  }

  @Test
  void enemiesSpawnAwayFromTheOthersAndPunchThePlayer() {
    startGame();
    s.draw();
    assertEquals(2, s.enemies.size());
    Survival_Fight.Enemy spawned = (Survival_Fight.Enemy) s.enemies.get(1);
    // The first spawn lands 248 to the left because the existing enemy is on the right. Its vilY
    // is even.
    assertEquals(s.charX - 250 + 2, spawned.vilX, "left of the player, away from the enemy on the right");
    assertEquals(0, spawned.vilY % 2);
    frames(50);
    // Fifty frames pass with no third enemy.
    assertEquals(2, s.enemies.size(), "no third while two are counted");

    enemyAt(-36);
    float hp = s.HP;
    frames(2);
    // An unblocked punch costs the full damage from both HP and the bar.
    assertEquals(hp - s.damage, s.HP);
    assertEquals(hp - s.damage, s.healthBar);

    // With the right one killed, the one left standing is on the left, so the next comes from the right.
    enemyAt(34);
    press('f');
    // Six frames cover the five-frame kill and the frame that spawns the replacement.
    frames(6);
    Survival_Fight.Enemy next = (Survival_Fight.Enemy) s.enemies.get(1);
    assertEquals(s.charX + 250 - 2, next.vilX);
  }

  @Test
  void coinsPayLootAndAHealthBoxRestoresFullHp() {
    startGame();
    // 19 is one short of the 20 kills that coins need.
    s.game.moneyAppear = 19;
    s.draw();
    assertFalse(s.moneyVisible, "coins need 20 kills");
    for (int pickup = 0; pickup < 2; pickup++) {
      s.game.moneyAppear = 20;
      s.draw();
      assertTrue(s.moneyVisible);
      // The coins are 100 right and 100 down; the spot above their top row is 90 down.
      walk(PApplet.RIGHT, 9);
      walk(PApplet.DOWN, 9);
      s.draw();
      assertFalse(s.moneyVisible);
      assertEquals(0, s.game.moneyAppear);
    }
    // The first pickup pays 10 and the second 15; the loot grows by half each time.
    assertEquals(10 + 15, s.finance);

    // Exactly 250 HP shows no box, while 249 does; walking onto the box restores 500 and hides it.
    s.HP = 250;
    s.draw();
    assertFalse(s.visible, "a box needs HP below 250");
    s.HP = 249;
    s.healthBar = 249;
    s.draw();
    assertTrue(s.visible);
    walk(PApplet.RIGHT, 12);
    walk(PApplet.DOWN, 11);
    s.draw();
    assertEquals(500, s.HP);
    assertEquals(500, s.healthBar);
    assertFalse(s.visible);
  }

  @Test
  void aHundredKillsAndMoreThanFiftyCoinsWinTheLevelAndBStartsTheNext() throws Exception {
    startGame();
    // The win needs score of at least 100 and finance above 50. Each of the first two draws misses
    // one condition.
    s.score = 100;
    s.finance = 50;
    s.draw();
    assertEquals(1, s.lvl, "finance must be above 50");
    s.score = 99;
    s.finance = 51;
    s.draw();
    assertEquals(1, s.lvl, "score must reach 100");
    s.score = 100;
    s.playScore = 30;
    s.draw();
    assertEquals(2, s.lvl);
    // A win copies playScore into highScore, stops the loop and shows the white screen.
    assertEquals(30, s.highScore);
    assertFalse((Boolean) processing("looping"));
    assertEquals(WHITE, s.get(450, 300), "the win screen");

    press('b');
    assertTrue((Boolean) processing("looping"));
    // Level 2 starts with power 6 and damage 2 and a score of 0.
    assertEquals(6, s.power);
    assertEquals(2, s.damage);
    assertEquals(0, s.score);
    frames(200);
    int black = 0;
    // Samples a 30 × 30 grid, 900 points in all, and allows fewer than 90 black points.
    for (int x = 15; x < 900; x += 30) {
      for (int y = 15; y < 900; y += 30) {
        black += s.get(x, y) == BLACK ? 1 : 0;
      }
    }
    assertTrue(black < 90, "level 2 clears each frame, so old squares are gone: " + black);
  }

  @Test
  void bossSwingsPunchesAndTheBoltOnLevelThree() throws Exception {
    // lvl is set before I, so the game starts with level-3 stats: power 8 and damage 4.
    s.lvl = 3;
    startGame();
    assertEquals(8, s.power);
    assertEquals(4, s.damage);
    bossAt(44);

    float hp = s.HP;
    toSwingFrame();
    // The axe costs damage*2 = 8 and drops the frame rate target to 50.
    assertEquals(hp - 8, s.HP, "damage*2 unblocked");
    assertEquals(50f, (Float) processing("frameRateTarget"), "slow motion");
    press(' ');
    hp = s.HP;
    toSwingFrame();
    // Blocked, the axe costs damage/2 = 2.
    assertEquals(hp - 2, s.HP, "damage/2 blocked");

    press('f');
    s.draw();
    // One frame of power 8 takes the boss from 500 to 492, and its health and healthX bar fields
    // move with it.
    assertEquals(492, s.boss.badHP);
    assertEquals(605, s.boss.health);
    assertEquals(245, s.boss.healthX);
    release('f');

    s.special = 31;
    press('d');
    s.draw();
    // A charged bolt at the spot kills the boss in one frame, and the next draw restores a frame
    // rate target of 200.
    assertTrue(s.boss.dead());
    s.draw();
    assertEquals(200f, (Float) processing("frameRateTarget"));
    release('d');

    s.score = 100;
    s.finance = 51;
    s.playScore = 30;
    s.draw();
    // A win on level 3 sets lvl back to 1.
    assertEquals(1, s.lvl, "the win goes back to level 1");
    assertEquals(30, s.highScore);
    assertFalse((Boolean) processing("looping"));
  }

  @Test
  void losingShowsGameOverAndKeepsTheBestScore() throws Exception {
    startGame();
    enemyAt(-36);
    // With 2 HP left, one punch of damage 2 ends the game.
    s.HP = 2;
    s.playScore = 42;
    frames(2);
    assertEquals(0, s.HP);
    assertEquals(42, s.highScore);
    assertFalse((Boolean) processing("looping"));
    // Game over stops the loop and paints black.
    assertEquals(BLACK, s.get(450, 300));

    press('b');
    s.playScore = 5;
    s.HP = 0;
    s.draw();
    // A lower playScore leaves the stored best of 42 unchanged.
    assertEquals(42, s.highScore);
  }

  @Test
  void pShowsThePauseOverlayAndResumes() throws Exception {
    startGame();
    s.draw();
    press('p');
    // P sets pause to 1, stops the loop and draws a white overlay; pressing it again resumes.
    assertEquals(1, s.pause);
    assertFalse((Boolean) processing("looping"));
    assertEquals(WHITE, s.get(450, 300));
    press('P');
    assertEquals(0, s.pause);
    assertTrue((Boolean) processing("looping"));
    s.draw();
    assertEquals(RED, s.get(450, 300));
  }

  @Test
  void bRestartsWithFreshStateAndKeepsTheHighScore() throws Exception {
    startGame();
    frames(20);
    s.HP = 0;
    s.playScore = 12;
    s.draw();
    s.charX = 300;
    press('b');
    assertTrue((Boolean) processing("looping"));
    assertEquals(500, s.HP);
    assertEquals(0, s.playScore);
    assertEquals(100, s.charX);
    assertEquals(12, s.highScore);
    // B resets the player to x = 100 and draws one frame straight away, so the new game's first
    // enemy is already placed.
    assertEquals(1298, ((Survival_Fight.Enemy) s.enemies.get(0)).vilX, "B draws the new game at once");
  }

  @Test
  @SuppressWarnings("unchecked")
  void setupLoopsTheLevelsMusicAndBClosesTheOldPlayers() throws Exception {
    // setup loads the three effects. On level 1 only the background music loops.
    assertNotNull(s.punch);
    assertNotNull(s.zap);
    assertNotNull(s.hammer);
    assertTrue(s.bgMusic.isLooping());
    assertFalse(s.BossMusic.isLooping());

    Object oldMinim = s.minim;
    Object oldBg = s.bgMusic;
    Object oldBoss = s.BossMusic;
    s.lvl = 3;
    press('b');
    // Reads Minim's private sources list; closed players no longer appear in it.
    Field f = oldMinim.getClass().getDeclaredField("sources");
    f.setAccessible(true);
    List<Object> sources = (List<Object>) f.get(oldMinim);
    assertFalse(sources.contains(oldBg), "closed");
    assertFalse(sources.contains(oldBoss), "closed");
    // After b on level 3, the boss music loops instead of the background track.
    assertTrue(s.BossMusic.isLooping());
    assertFalse(s.bgMusic.isLooping());
  }

  @Test
  void hudShowsTheHpBarAndTheSpecialBarTenPixelsAKill() {
    startGame();
    s.healthBar = 300;
    s.special = 12;
    s.draw();
    // At 300 HP, green reaches x = 349 but not 353. Twelve kills at 10 pixels each end the yellow
    // special bar between 169 and 173.
    assertEquals(GREEN, s.get(349, 75));
    assertNotEquals(GREEN, s.get(353, 75));
    assertEquals(0xFFFFFF00, s.get(169, 83));
    assertEquals(WHITE, s.get(173, 83));

    s.special = 40;
    s.draw();
    assertNotEquals(WHITE, s.get(359, 83));
    // At 40 kills the special bar stops at 310 pixels, so x = 400 stays white.
    assertEquals(WHITE, s.get(400, 83), "capped at 310");
  }

  // --- the exact rules under play ---

  @Test
  void aPunchLandsOnlyOnTheExactSpot() {
    startGame();
    Survival_Fight.Enemy left = enemyAt(-36);
    // Standing 10 pixels off the spot deals no damage; facing right with the enemy on the left
    // deals none either.
    s.charX -= 10;
    press('a');
    s.draw();
    assertEquals(20, left.badHP, "out of reach");
    release('a');
    press('f');
    s.charX += 10;
    s.draw();
    for (Object o : s.enemies) {
      assertEquals(20, ((Survival_Fight.Enemy) o).badHP, "facing the other way, or out of reach");
    }
  }

  @Test
  void bossLevelHasNoWaveAndItsHitsKeepTheirThresholds() {
    s.lvl = 3;
    startGame();
    s.special = 31;
    s.score = 31;
    press('d');
    s.draw();
    // No wave is added on level 3. The bolt away from the spot takes 20 a frame from the boss,
    // leaving 480.
    assertEquals(2, s.enemies.size(), "no wave on level 3");
    assertEquals(480, s.boss.badHP, "the bolt away from the spot costs 20 a frame");
    assertEquals(611, s.boss.health);
    release('d');

    bossAt(44);
    // With the boss at 49, a punch at the spot leaves it unchanged.
    s.boss.badHP = 49;
    press('f');
    s.draw();
    assertEquals(49, s.boss.badHP);
    release('f');

    // Below 150 HP an uncharged player takes no axe damage; once special is above 30 the full 8
    // lands.
    s.HP = 149;
    toSwingFrame();
    assertEquals(149, s.HP, "below 150 HP an uncharged player takes no axe damage");
    s.special = 31;
    toSwingFrame();
    assertEquals(141, s.HP, "charged, the full swing lands");
  }

  @Test
  void bossFightsFromTheLeftSpotToo() {
    s.lvl = 3;
    startGame();
    // Fifty steps move the player 500 pixels right, so the boss lines up on the left at -48.
    walk(PApplet.RIGHT, 50);
    bossAt(-48);
    float hp = s.HP;
    toSwingFrame();
    assertEquals(hp - 8, s.HP, "its right swing");
    press('a');
    s.draw();
    assertEquals(492, s.boss.badHP);
  }

  @Test
  void coinsArePickedUpOnTheirExactSpotsAndTheLootGrowsByHalf() {
    startGame();
    // Offsets from the coins' position. The first three spots pay 10, 15 and 22, each half again
    // rounded down, and the fourth is off the spot and pays 0.
    int[][] spots = {{-10, -10}, {-10, 16}, {0, 10}, {-10, 18}};
    int[] paid = new int[4];
    for (int i = 0; i < 4; i++) {
      int before = s.finance;
      s.game.moneyAppear = 20;
      s.draw();
      s.charX = s.game.monies.posX + spots[i][0];
      s.charY = s.game.monies.posY + spots[i][1];
      s.draw();
      paid[i] = s.finance - before;
      // Moving back to the start after each round keeps the next draw from picking coins up by
      // accident.
      s.charX = 100;
      s.charY = 480;
    }
    assertArrayEquals(new int[] {10, 15, 22, 0}, paid);
  }

  @Test
  void aLevelOutsideOneToThreeFallsBackToOne() {
    startGame();
    // A level of 4 is outside 1 to 3, and the next draw resets it to 1.
    s.lvl = 4;
    s.draw();
    assertEquals(1, s.lvl);
  }
}
